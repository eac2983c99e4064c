// Stand-in for Firebase In-App Messaging's impression timer: the display it reports for.
package inapp;

public class DisplayTimerTask {
    public final Display display;

    public DisplayTimerTask(Display display) {
        this.display = display;
    }

    /** The in-app message display: the message showing and its impression listener. */
    public static class Display {
        public Message currentMessage;
        public Object impressionListener;
    }

    public static class Message {
        public final MessageData data;

        public Message(MessageData data) {
            this.data = data;
        }
    }

    public static class MessageData {
        public final Object label;

        public MessageData(Object label) {
            this.label = label;
        }
    }
}
