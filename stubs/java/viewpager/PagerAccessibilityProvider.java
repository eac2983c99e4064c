// Stand-in for a pager's accessibility provider: the pager it acts on.
package viewpager;

public class PagerAccessibilityProvider {
    public final Object pager;

    public PagerAccessibilityProvider(Object pager) {
        this.pager = pager;
    }
}
