// Stand-in for an ad SDK's internal session factory callback.
package lifecycle;

public interface LifecycleListener {
    Object createSession();
}
