// Stand-in for a tracing library's scope: counts the scopes opened.
package tracing;

public final class TraceScope {
    public static int opened;

    private TraceScope() {
    }

    public static void open() {
        opened++;
    }
}
