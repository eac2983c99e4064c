// Stand-in for an SDK's argument checks.
package checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
