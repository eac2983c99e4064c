// Stand-in for media3's ExoPlayerImpl as its audio focus manager and analytics queue tracker use it.
package app.player;

import app.collector.EventCollector;
import app.media.PlayerEventsSet;

public class RadioAdapter implements PlayerEventsSet {
    public final EventCollector collector;
    public boolean playWhenReady;
    public int playerCommand;
    public int changeReason;
    public Object timeline;

    public RadioAdapter(EventCollector collector) {
        this.collector = collector;
    }

    public boolean getPlayFlag() {
        return playWhenReady;
    }

    public void updatePlayback(int playerCommand, int changeReason, boolean playWhenReady) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }

    public Object snapshot() {
        return timeline;
    }
}
