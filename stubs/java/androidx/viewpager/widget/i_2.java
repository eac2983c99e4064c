// Stand-in for a ViewPager internal marker interface.
package androidx.viewpager.widget;

public interface i_2 {
}
