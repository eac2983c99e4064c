// Stand-in for a library holder of one event listener that records whether it was dispatched to.
package shared;

public class TrackedListenerHolder {
    public ListenerHolder.Listener listener;
    public boolean dispatched;
}
