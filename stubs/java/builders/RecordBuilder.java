// Stand-in for the datatransport client-metrics builder: collects the parts of an app.model.Record.
package builders;

import java.util.List;

import app.model.Marker;
import app.model.Record;
import app.model.TimeRange;

public final class RecordBuilder {
    public TimeRange range;
    public List items;
    public Marker marker;
    public String label;

    public Record build() {
        return new Record(range, items, marker, label);
    }
}
