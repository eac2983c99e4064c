// Stand-in for a billing library's internal (merged) task posted to the main thread; kind picks its job for the owner.
package runners;

public final class PostedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public PostedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The store disconnection it reports has no listener in this build. */
    @Override
    public void run() {
    }
}
