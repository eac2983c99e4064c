// Stand-in for Firebase In-App Messaging's internal callbacks of a displayed message.
package J0;

public class DisplayCallbacks {
    public final Object[] components;
    public final Object message;
    public final String triggeringEvent;

    public DisplayCallbacks(Object impressionStorage, Object clock, Object schedulers, Object rateLimiter, Object rateLimit,
                            Object metricsLogger, Object dataCollection, Object message, String triggeringEvent) {
        this.components = new Object[]{impressionStorage, clock, schedulers, rateLimiter, rateLimit, metricsLogger, dataCollection};
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
