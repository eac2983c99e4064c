// Stand-in for media3's analytics MediaPeriodQueueTracker: the queue, its first, current and selected periods.
package app.sheet;

import app.collect.FixedList;
import app.media.Period;
import app.media.PlayerEventsSet;
import app.source.PeriodKey;

public class ActionSheet {
    public Object items = FixedList.copyOf(java.util.Collections.emptyList());
    public Object first;
    public PeriodKey current;
    public Object selected;
    public Object period = new Period();
    public Object state;

    public static PeriodKey find(PlayerEventsSet player, FixedList queue, PeriodKey first, Period period) {
        if (queue.isEmpty()) {
            return null;
        }
        return first != null && queue.contains(first) ? first : (PeriodKey) queue.get(0);
    }

    public void applyState(Object state) {
        this.state = state;
    }
}
