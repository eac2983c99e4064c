// Stand-in for an SDK's null check.
package validation;

public final class DivUtils {
    private DivUtils() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
