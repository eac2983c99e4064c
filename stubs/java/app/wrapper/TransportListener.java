// Stand-in for gRPC's client-transport listener (ready, shutdown, terminated, in-use); no gRPC transport runs here.
package app.wrapper;

import rpc.CallAttributes;
import rpc.CallStatus;

public interface TransportListener {
    CallAttributes wrap(CallAttributes attributes);

    void checkShutdown(CallStatus status);

    void shutdown();

    void setEnabled(boolean inUse);
}
