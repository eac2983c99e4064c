// Stand-in for datatransport's WorkInitializer: schedules uploads again for every stored backend.
package scheduling;

import runtime.EventRow;

public final class WorkRescheduler {
    public interface Scheduler {
        void schedule(EventRow row, int attempt, boolean force);
    }

    public final Object store;
    public final Scheduler scheduler;

    public WorkRescheduler(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
