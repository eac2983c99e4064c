// Stand-in for the datatransport runtime's work scheduler: plans the next upload for one backend.
package runtime;

public interface WorkScheduler {
    void schedule(String backendName, int attempt);
}
