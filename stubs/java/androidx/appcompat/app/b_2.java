// Stand-in for AppCompat's drawer-toggle action bar delegate (R8 name b_2).
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface b_2 {
    void L(Drawable upDrawable, int contentDescRes);

    Drawable P();

    void S(int contentDescRes);

    Context j();

    boolean y();
}
