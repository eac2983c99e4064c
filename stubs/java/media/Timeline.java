// Stand-in for media3's Timeline: the periods of the media, found by uid.
package media;

import java.util.LinkedHashMap;
import java.util.Map;

public class Timeline {
    public final Map<Object, Period> periods = new LinkedHashMap<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public Period getPeriodByUid(Object uid, Period period) {
        Period found = periods.get(uid);
        if (found == null) {
            throw new IllegalArgumentException("No period with uid " + uid);
        }
        period.positionInWindowUs = found.positionInWindowUs;
        return period;
    }
}
