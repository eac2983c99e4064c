// Stand-in for a UI library's expression-evaluator internal value of type DateTime.
package values;

public class DateTime {
    public final Object value;

    public DateTime(Object value) {
        this.value = value;
    }
}
