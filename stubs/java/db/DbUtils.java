// Stand-in for a UI library's storage helpers: end a connection's transaction, release the connection.
package db;

import storage.DatabaseConnection;

public final class DbUtils {
    private DbUtils() {
    }

    public static void endTransaction(DatabaseConnection connection) {
        if (connection.database.inTransaction()) connection.database.endTransaction();
    }

    public static void release(DatabaseConnection connection) {
        connection.database.close();
    }
}
