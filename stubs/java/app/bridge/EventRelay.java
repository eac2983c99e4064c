// Stand-in for Firebase's analytics-connector internal link to the app's event receiver.
package app.bridge;

public class EventRelay {
    public Object receiver;

    public EventRelay(Object receiver) {
        this.receiver = receiver;
    }
}
