// Stand-in for media3's PlaylistTimeline: the timelines of the playlist's sources.
package player;

import media.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) {
        this.timelines = timelines;
    }
}
