// Stand-in for an RPC library's call context: the one current on this thread, else the root.
package rpc;

public class CallContext {
    public static final CallContext ROOT = new CallContext();
    private static final ThreadLocal<CallContext> CURRENT = new ThreadLocal<>();

    public static CallContext current() {
        CallContext context = CURRENT.get();
        return context == null ? ROOT : context;
    }
}
