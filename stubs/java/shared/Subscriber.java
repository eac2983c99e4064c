// Stand-in for a library subscriber that takes one delivered value.
package shared;

public interface Subscriber {
    void deliver(Object value);
}
