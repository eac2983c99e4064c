// Stand-in for a media library's internal subtitle: cues on a timeline of event times.
package captions;

import java.util.List;

public interface CueTimeline {
    int nextEventIndex(long timeUs);

    long eventTime(int index);

    int eventCount();

    List<Object> cuesAt(long positionUs);
}
