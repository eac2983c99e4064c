// Stand-in for DivKit's raw JSON repository: an in-memory cache in front of the database it writes to.
package rawstorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rawjson.RawEntry;

public final class RawJsonRepository {
    public final Map<String, RawEntry> cache = new LinkedHashMap<>();
    public final Database database;

    public RawJsonRepository(Database database) {
        this.database = database;
    }

    /** The storage errors among a driver result's errors. */
    public static List<StorageException> collectErrors(List<?> errors) {
        List<StorageException> out = new ArrayList<>();
        for (Object error : errors) {
            if (error instanceof StorageException) {
                out.add((StorageException) error);
            } else if (error instanceof Throwable) {
                out.add(new StorageException("Storage operation failed", (Throwable) error));
            }
        }
        return out;
    }

    public static final class Database {
        public final Object executor;

        public Database(Object executor) {
            this.executor = executor;
        }
    }
}
