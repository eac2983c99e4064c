// Stand-in for an RPC library's client stream state: ready once its headers and path are set.
package stream;

import rpc.RequestHeaders;

public class StreamState {
    public final Object lock = new Object();
    public RequestHeaders headers;
    public String path;
    public boolean ready;

    public static void streamReady(StreamState state, RequestHeaders headers, String path) {
        state.headers = headers;
        state.path = path;
        state.ready = true;
    }
}
