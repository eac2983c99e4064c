// Stand-in for an SDK's precondition helper.
package app.util;

public final class DivUtils {
    private DivUtils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
