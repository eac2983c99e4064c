// Stand-in for a UI library's expression-evaluator internal value of type Url.
package values;

public class Url {
    public final Object value;

    public Url(Object value) {
        this.value = value;
    }
}
