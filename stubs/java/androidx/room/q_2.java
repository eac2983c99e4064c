// Stand-in for Room's SharedSQLiteStatement under its shrunk name: compiles its SQL on the database when asked.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class q_2 {
    public final SQLiteDatabase database;
    public final String sql;

    public q_2(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public static SQLiteStatement _access$createNewStatement(q_2 statement) {
        return statement.database.compileStatement(statement.sql);
    }
}
