// Stand-in for Room's auto-closing database access: its connection counter and the wrapping of an opened database.
package app.db;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {
    public Object connectionCounter;

    public Object wrapDatabase(SQLiteDatabase database) {
        return database;
    }
}
