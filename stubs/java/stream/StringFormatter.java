// Stand-in for R8's name lookup of an unboxed negotiation-type enum value (ordinal plus one, 0 is null).
package stream;

public final class StringFormatter {
    private static final String[] NAMES = {"TLS", "PLAINTEXT", "PLAINTEXT_UPGRADE"};

    private StringFormatter() {
    }

    public static String describe(int value) {
        if (value == 0) return "null";
        return value - 1 < NAMES.length ? NAMES[value - 1] : String.valueOf(value);
    }
}
