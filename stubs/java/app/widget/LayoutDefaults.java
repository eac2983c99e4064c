// Stand-in for a library's internal layout default value read before gravity offsets are computed.
package app.widget;

public final class LayoutDefaults {
    public static int defaultValue = 0;
}
