// Stand-in for ViewPager2 under its R8 name m_2: current item, user-input flag t, d(item, smooth) moves.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class m_2 extends FrameLayout {
    public boolean t = true;
    private int currentItem;

    public m_2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void d(int item, boolean smoothScroll) {
        currentItem = Math.max(0, item);
    }
}
