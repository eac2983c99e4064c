// Stand-in for DivKit's error collector: receives each storage error.
package errorsink;

import rawstorage.StorageException;

public interface ErrorSink {
    void report(StorageException error);
}
