// Stand-in for an RPC library's default call options (one shared instance).
package callcore;

public final class CallDefaults {
    public static final CallDefaults INSTANCE = new CallDefaults();

    private CallDefaults() {
    }
}
