// Stand-in for the SQLite open helper's database reference holder.
package app.model;

public class DatabaseRef {
    public final int kind;
    public Object database;

    public DatabaseRef(int kind) {
        this.kind = kind;
    }
}
