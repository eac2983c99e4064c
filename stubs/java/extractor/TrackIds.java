// Stand-in for a media library's internal generator of track ids: each next() gives the following id and its format id.
package extractor;

public final class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int firstId;
    private final int step;
    public int trackId = UNSET;
    public String formatId;

    public TrackIds(int prefix, int firstId, int step) {
        this.prefix = prefix != UNSET ? prefix + "/" : "";
        this.firstId = firstId;
        this.step = step;
    }

    public void next() {
        trackId = trackId == UNSET ? firstId : trackId + step;
        formatId = prefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("next() must be called before the ids are read");
        }
    }
}
