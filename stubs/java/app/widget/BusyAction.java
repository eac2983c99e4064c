// Stand-in for a library internal that ClickListener's type 5 runs (no caller in the app hands one in): an action held back while its state is busy.
package app.widget;

public class BusyAction {

    /** Whether the action is running. */
    public static class State {
        public boolean busy;

        public boolean isBusy() {
            return busy;
        }
    }

    public interface Callback {
        void onAction();
    }

    public final State state = new State();
    public Callback callback;
}
