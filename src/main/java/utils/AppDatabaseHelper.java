package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.AboutItem;

/**
 * The app's local database: the stations played recently (newest first, at most RECENT_LIMIT) and the
 * app's details for offline use.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "voxradio.db";
    public static final int RECENT_LIMIT = 50;

    public AppDatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS recent (radio_id TEXT PRIMARY KEY, played_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS about (id INTEGER PRIMARY KEY, app_name TEXT, app_logo TEXT, app_version TEXT, "
                + "app_author TEXT, app_contact TEXT, app_email TEXT, app_website TEXT, app_description TEXT, app_developed_by TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Gives the about table its one row, empty until the server's details arrive. */
    public void seedData() {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        getWritableDatabase().insertWithOnConflict("about", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void addToAbout(AboutItem about) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("app_name", about.appName);
        values.put("app_logo", about.appLogo);
        values.put("app_version", about.appVersion);
        values.put("app_author", about.author);
        values.put("app_contact", about.contact);
        values.put("app_email", about.email);
        values.put("app_website", about.website);
        values.put("app_description", about.description);
        values.put("app_developed_by", about.developedBy);
        getWritableDatabase().insertWithOnConflict("about", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored details, or null when none were stored yet. */
    public AboutItem getAbout() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT app_name, app_logo, app_version, app_author, app_contact, "
                + "app_email, app_website, app_description, app_developed_by FROM about WHERE id = ? AND app_name IS NOT NULL", new String[]{"1"})) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new AboutItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getString(8));
        }
    }

    /** Moves the station to the top of the recent list and drops the oldest past the limit. */
    public void addToRecent(String radioId) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("radio_id", radioId);
        values.put("played_at", System.currentTimeMillis());
        db.insertWithOnConflict("recent", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.execSQL("DELETE FROM recent WHERE radio_id NOT IN (SELECT radio_id FROM recent ORDER BY played_at DESC LIMIT ?)",
                new Object[]{RECENT_LIMIT});
    }

    /** The recent station ids, newest first, joined by commas as the server's radio_ids expects. */
    public String getRecent() {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT radio_id FROM recent ORDER BY played_at DESC", null)) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return String.join(",", ids);
    }
}
