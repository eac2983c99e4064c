// Stand-in for the R8 helper of an unboxed enum: an enum value n (1-based, 0 = null) gives its ordinal n - 1.
package codes;

public final class PageTypes {
    private PageTypes() {
    }

    public static int normalizeCode(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
