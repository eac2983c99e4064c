// Stand-in for RxJava's ObjectHelper.requireNonNull.
package reactive.internal;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
