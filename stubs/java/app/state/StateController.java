// Stand-in for a library internal's state controller: a store that holds the current view state and takes updates.
package app.state;

public class StateController {

    public static class Store {
        public Object state = new ViewState(false);

        public void update(Object newState) {
            state = newState;
        }
    }

    public final Store store = new Store();
}
