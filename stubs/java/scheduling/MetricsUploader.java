// Stand-in for a datatransport internal: uploads the client metrics of an event store.
package scheduling;

import persistence.MetricsStore;

public final class MetricsUploader {
    public final MetricsStore store;

    public MetricsUploader(MetricsStore store) {
        this.store = store;
    }
}
