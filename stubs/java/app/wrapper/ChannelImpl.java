// Stand-in for gRPC's managed channel: the shutdown state the transport listener reads; no gRPC call is made here.
package app.wrapper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelImpl {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;
    public boolean terminated;
    public boolean resolverShutdown;
    public final Object delayedTransport = new Object();
    public final InUseAggregator inUseAggregator = new InUseAggregator();

    public void shutdownResolver(boolean restart) {
        resolverShutdown = !restart;
    }

    public static void maybeTerminate(ChannelImpl channel) {
        if (!channel.terminated && channel.shutdown.get() && channel.inUseAggregator.inUse.isEmpty()) {
            channel.terminated = true;
        }
    }

    /** Tracks which of the channel's objects are in use. */
    public static class InUseAggregator {
        public final Set<Object> inUse = new HashSet<>();

        public synchronized void updateObjectInUse(Object object, boolean isInUse) {
            if (isInUse) inUse.add(object); else inUse.remove(object);
        }
    }
}
