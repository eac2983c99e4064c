// Stand-in for a library's internal event delivered to a lifecycle listener.
package listeners;

public interface ListenerEvent {
    void invoke(StateListener listener, StateSnapshot state);
}
