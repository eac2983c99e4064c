// Stand-in for a UI library's storage failure: message, optional id, cause.
package failures;

public class StorageError extends RuntimeException {
    public final String id;

    public StorageError(String message, String id, Throwable cause) {
        super(message, cause);
        this.id = id;
    }
}
