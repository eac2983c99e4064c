// Stand-in for an RPC library's client stream: its method, GET flag and state.
package stream;

public class ClientStream {
    public final Method method;
    public boolean useGet;
    public final StreamState state = new StreamState();

    public ClientStream(Method method) {
        this.method = method;
    }

    /** The called method's full name. */
    public static class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
