// Stand-in for media3's ListenerSet.Event: one event delivered to one listener.
package dispatch;

public interface EventDispatcher {
    void invoke(Object listener);
}
