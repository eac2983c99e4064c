package app.enums;

/**
 * The app's small enums are kept as ints: value k stands for the enum constant with ordinal k - 1
 * (so 0 is never a value). The player-screen designs are the seven values 1 to 7.
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /** The values of an enum of count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a value. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
