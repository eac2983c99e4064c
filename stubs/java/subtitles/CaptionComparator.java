// Stand-in for a media library's internal (merged) comparator: orders cues by start time.
package subtitles;

import java.util.Comparator;

public final class CaptionComparator implements Comparator<TimedCaption> {
    public final int kind;

    public CaptionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TimedCaption first, TimedCaption second) {
        return Long.compare(first.startTime, second.startTime);
    }
}
