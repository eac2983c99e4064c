// Stand-in for ViewPager's package-private ItemInfo as its page comparator reads it (b: the page position).
package androidx.viewpager.widget;

public class d_2 {
    public Object a;
    public int b;
}
