// Stand-in for androidx.core's ContentInfoCompat: wraps its compat impl.
package core;

public class ContentInfoWrapper {
    public final CompatImpl compat;

    public ContentInfoWrapper(CompatImpl compat) {
        this.compat = compat;
    }
}
