// Stand-in for datatransport's SQLiteEventStore.Function: maps a database cursor to a result.
package mappers;

public interface CursorMapper {
    Object apply(Object cursor);
}
