// Stand-in for datatransport's SQLiteEventStore: events waiting for upload and the counts of dropped ones, in SQLite.
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import mappers.CursorMapper;
import metrics.DropReason;
import runtime.EventRow;

public class LogEventStore implements MetricsStore, RetentionSource {
    public interface Clock {
        long now();
    }

    public static final class Policy {
        public long maxAgeMs = 7L * 24 * 60 * 60 * 1000;
    }

    public Clock clock = System::currentTimeMillis;
    public final Policy policy = new Policy();
    private final SQLiteOpenHelper helper;

    public LogEventStore(Context context) {
        helper = new SQLiteOpenHelper(context, "event_store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (timestamp_ms INTEGER, transport_name TEXT)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }

    public static Object withCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void recordDrop(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = openDatabase();
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** The backends that have stored events; the function argument is not used. */
    public Object query(Object function) {
        List<EventRow> rows = new ArrayList<>();
        Cursor cursor = openDatabase().rawQuery("SELECT DISTINCT transport_name FROM events", new String[0]);
        while (cursor.moveToNext()) {
            rows.add(new EventRow(cursor.getString(0)));
        }
        cursor.close();
        return rows;
    }
}
