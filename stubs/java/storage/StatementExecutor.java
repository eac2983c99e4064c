// Stand-in for a UI library's statement executor over one connection.
package storage;

public class StatementExecutor {
    public final DatabaseConnection connection;
    public boolean closed;

    public StatementExecutor(DatabaseConnection connection) {
        this.connection = connection;
    }

    public void close() {
        closed = true;
    }
}
