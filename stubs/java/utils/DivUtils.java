// Stand-in for a UI library's border helper: a border without a shadow flag is the default.
package utils;

import borders.BorderSpec;

public final class DivUtils {
    private DivUtils() {
    }

    public static boolean isDefaultBorder(BorderSpec border) {
        return border.hasShadow == null;
    }
}
