// Stand-in for Firebase In-App Messaging's internal display step: the display and the components it hands on.
package dispatch;

public class ProgressHideCallback {
    public interface Display {
        void displayMessage(Object message, J0.DisplayCallbacks callbacks);
    }

    public static class Components {
        public Object impressionStorage;
        public Object clock;
        public Object schedulers;
        public Object rateLimiter;
        public Object rateLimit;
        public Object metricsLogger;
        public Object dataCollection;
    }

    public Display display;
    public final Components components = new Components();
}
