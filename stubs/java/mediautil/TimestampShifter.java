// Stand-in for a media library's internal timestamp adjuster: the first sample's time, the offset and the last time seen.
package mediautil;

public class TimestampShifter {
    /** The unset time. */
    public static final long UNSET = -9223372036854775807L;
    private final long firstSampleTimestampUs;
    public long offset = UNSET;
    public long lastTimestamp = UNSET;

    public TimestampShifter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long firstTimestamp() {
        return firstSampleTimestampUs;
    }

    public synchronized long timestampOffset() {
        return offset;
    }
}
