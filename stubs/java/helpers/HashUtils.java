// Stand-in for media3's Util bundle-key helper: each int becomes its radix-36 key string.
package helpers;

public final class HashUtils {
    private HashUtils() {
    }

    public static String[] registerTypes(int... ids) {
        String[] keys = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = Integer.toString(ids[i], Character.MAX_RADIX);
        }
        return keys;
    }
}
