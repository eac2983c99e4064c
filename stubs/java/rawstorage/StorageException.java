// Stand-in for DivKit's storage error.
package rawstorage;

public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
