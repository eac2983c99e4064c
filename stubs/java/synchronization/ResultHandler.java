// Stand-in for datatransport's SynchronizationGuard.CriticalSection: work that returns a result.
package synchronization;

public interface ResultHandler {
    Object execute();
}
