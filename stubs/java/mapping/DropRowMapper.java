// Stand-in for a datatransport internal: reads the dropped-event rows (log_source, reason, count) into a client-metrics record.
package mapping;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import builders.RecordBuilder;
import mappers.CursorMapper;
import persistence.LogEventStore;

public final class DropRowMapper implements CursorMapper {
    public final int kind;
    public final LogEventStore store;
    public final HashMap bySource;
    public final RecordBuilder builder;

    public DropRowMapper(int kind, LogEventStore store, HashMap bySource, RecordBuilder builder) {
        this.kind = kind;
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List counts = (List) bySource.get(source);
            if (counts == null) {
                counts = new ArrayList();
                bySource.put(source, counts);
            }
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        builder.items.addAll(bySource.entrySet());
        return builder.build();
    }
}
