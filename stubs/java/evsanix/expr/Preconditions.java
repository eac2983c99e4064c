// Stand-in for gRPC's (Guava's) Preconditions.checkState.
package evsanix.expr;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
