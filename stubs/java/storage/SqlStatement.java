// Stand-in for a UI library's storage statement, run through an executor.
package storage;

public interface SqlStatement {
    void execute(StatementExecutor executor);
}
