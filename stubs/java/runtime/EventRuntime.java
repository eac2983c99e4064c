// Stand-in for the datatransport runtime: holds its clocks, uploader, scheduler and backends; one instance at a time.
package runtime;

import backends.BackendRegistry;
import timing.TimeSource;

public final class EventRuntime {
    public static volatile EventRuntime instance;

    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final TimeSource scheduleClock;
    public final TimeSource storeClock;
    public final EventUploader uploader;
    public final WorkScheduler scheduler;
    public final BackendRegistry backends;

    public EventRuntime(TimeSource eventClock, TimeSource uptimeClock, TimeSource scheduleClock, TimeSource storeClock,
                        EventUploader uploader, WorkScheduler scheduler, BackendRegistry backends) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduleClock = scheduleClock;
        this.storeClock = storeClock;
        this.uploader = uploader;
        this.scheduler = scheduler;
        this.backends = backends;
    }
}
