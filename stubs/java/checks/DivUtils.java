// Stand-in for a library's argument checks (emoji EditText helper's null check).
package checks;

public final class DivUtils {
    private DivUtils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
