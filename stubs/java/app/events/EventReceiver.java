// Stand-in for Firebase's analytics-connector internal receiver of forwarded event names.
package app.events;

public interface EventReceiver {
    void receive(String name);
}
