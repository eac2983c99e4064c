/*
 * Groups attribute resource ids into five static arrays, filled once when the class loads. The
 * class holds nothing else. The first id in textAttrs also opens compatAttrs, so the two arrays
 * share that entry.
 */
package app.res;

public abstract class AttrIds {
    public static final int[] compatAttrs;
    public static final int[] themeAttrs;
    public static final int[] shapeAttrs;
    public static final int[] colorAttrs;
    public static final int[] textAttrs;

    static {
        compatAttrs = new int[]{16843173, 16843551, 16844359, 2130968670, 2130969400};
        themeAttrs = new int[]{2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249};
        shapeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969241, 2130969250, 2130969251, 2130969252, 2130970237};
        colorAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        textAttrs = new int[]{16843173, 16844052};
    }

}
