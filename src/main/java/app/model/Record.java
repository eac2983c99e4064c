/*
 * Immutable record that combines a TimeRange, a list of items, a Marker and a label. The
 * constructor stores each argument as given, without null checks, so the caller's list reference
 * is shared.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record
{
    public static final int NONE = 0;
    public final TimeRange range;
    public final List items;
    public final Marker marker;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Record(TimeRange range, List items, Marker marker, String label)
    {
        this.range = range;
        this.items = items;
        this.marker = marker;
        this.label = label;
    }
}
