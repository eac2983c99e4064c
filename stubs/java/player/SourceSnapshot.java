// Stand-in for media3's media-source holder snapshot: the source's current timeline.
package player;

import media.Timeline;

public final class SourceSnapshot {
    public Timeline timeline;
}
