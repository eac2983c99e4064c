// Stand-in for a library's internal thread factory: named background threads for a single-thread executor.
package div.core;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
