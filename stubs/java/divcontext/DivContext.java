// Stand-in for a UI library's internal context of a bound view: the view that shows the data tree.
package divcontext;

public class DivContext {
    public static class InputFocusTracker {
        public android.view.View focused;
    }

    public static class View {
        private final InputFocusTracker tracker = new InputFocusTracker();

        public InputFocusTracker getInputFocusTracker() {
            return tracker;
        }
    }

    public final View divView = new View();
}
