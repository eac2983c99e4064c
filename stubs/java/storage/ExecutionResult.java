// Stand-in for a UI library's storage result: the errors a batch of statements collected.
package storage;

import java.util.List;

import failures.StorageError;

public class ExecutionResult {
    public final List<StorageError> errors;

    public ExecutionResult(List<StorageError> errors) {
        this.errors = errors;
    }
}
