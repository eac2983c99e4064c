// Stand-in for media3's DefaultAnalyticsCollector: stamps events and keeps the ones sent, by event code.
package app.collector;

import android.os.SystemClock;

import app.media.PlayerEventsSet;
import app.sheet.ActionSheet;

import java.util.ArrayList;
import java.util.List;

public class EventCollector {
    public PlayerEventsSet player;
    public final ActionSheet actionSheet = new ActionSheet();
    public final List<Integer> sentCodes = new ArrayList<>();
    public final List<EventAction> sentActions = new ArrayList<>();

    public EventRecord newRecord() {
        return new EventRecord(SystemClock.elapsedRealtime());
    }

    public void send(EventRecord record, int code, EventAction action) {
        sentCodes.add(code);
        sentActions.add(action);
    }
}
