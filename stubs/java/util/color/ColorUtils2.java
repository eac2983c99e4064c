// Stand-in for a colour helper's per-thread scratch holder (ColorUtils2 in the code); the code only reads the field.
package util.color;

public final class ColorUtils2 {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ColorUtils2() {
    }
}
