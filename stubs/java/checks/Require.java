// Stand-in for an image library's internal precondition helper.
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
