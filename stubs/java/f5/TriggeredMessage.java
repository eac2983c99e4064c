// Stand-in for Firebase In-App Messaging's internal message with the event that triggered it.
package f5;

public class TriggeredMessage {
    public final Object message;
    public final String triggeringEvent;

    public TriggeredMessage(Object message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
