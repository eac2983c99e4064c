// Stand-in for a UI library's expression-evaluator internal value of type Color.
package values;

public class Color {
    public final Object value;

    public Color(Object value) {
        this.value = value;
    }
}
