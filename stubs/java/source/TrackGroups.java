// Stand-in for media3's TrackGroupArray: the track groups in order.
package source;

import media.TrackGroup;

public class TrackGroups {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroups(TrackGroup[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
