// Stand-in for R8's unboxed-enum helper: an unboxed enum value is its ordinal plus one, 0 standing for null.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
