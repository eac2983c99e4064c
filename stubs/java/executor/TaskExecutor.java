// Stand-in for a datatransport internal: a unit of work run inside the event store's guard.
package executor;

public interface TaskExecutor {
    Object execute();
}
