// Stand-in for media3's analytics collector piece that updates the period queue.
package app.player;

import app.collector.EventCollector;

public class QueueUpdater {
    public final EventCollector collector;

    public QueueUpdater(EventCollector collector) {
        this.collector = collector;
    }
}
