// Stand-in for a UI library's root view: its action handler.
package div;

public class DivView {
    public Object actionHandler;
}
