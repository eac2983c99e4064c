// Stand-in for datatransport's ClientHealthMetricsStore: the store that counts dropped events.
package persistence;

public interface MetricsStore {
    void recordDrop(long count, metrics.DropReason reason, String logSource);
}
