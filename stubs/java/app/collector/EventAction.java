// Stand-in for media3's analytics listener call that reports an input format change.
package app.collector;

import androidx.media3.common.Format;

import app.player.FormatDetails;

public class EventAction {
    public final EventRecord record;
    public final Format format;
    public final FormatDetails details;
    public final int kind;

    public EventAction(EventRecord record, Format format, FormatDetails details, int kind) {
        this.record = record;
        this.format = format;
        this.details = details;
        this.kind = kind;
    }
}
