// Stand-in for media3's internal player component listener as the merged DelayedRunnable reads it: the player it belongs to and that player's analytics collector.
package app.player;

import app.analytics.AnalyticsDispatcher;

public class ComponentListener {
    public final Owner player = new Owner();

    public static class Owner {
        public AnalyticsDispatcher analyticsCollector = new AnalyticsDispatcher();
    }
}
