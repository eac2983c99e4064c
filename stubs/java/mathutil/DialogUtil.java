// Stand-in for a UI library's internal math helper: float rounded half up to a long.
package mathutil;

public final class DialogUtil {
    public static long roundToLong(float value) {
        return Math.round(value);
    }
}
