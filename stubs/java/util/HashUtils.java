// Stand-in for an R8-outlined string concatenation helper.
package util;

public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
