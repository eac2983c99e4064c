// Stand-in for R8's helper of an unboxed enum: the values 1..count, and a value's ordinal (value - 1, 0 standing for null).
package screens;

public final class ScreenTypes {
    private ScreenTypes() {
    }

    public static int[] all(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int idOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
