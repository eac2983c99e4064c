package app.enums;

import lantevik.voxradio.R;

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

    /** The title of a player-screen design (1 to 7), as the design picker shows it. */
    public static int title(int value) {
        switch (value) {
            case 1: return R.string.np_design_1;
            case 2: return R.string.np_design_2;
            case 3: return R.string.np_design_3;
            case 4: return R.string.np_design_4;
            case 5: return R.string.np_design_5;
            case 6: return R.string.np_design_6;
            default: return R.string.np_design_7;
        }
    }
}
