// Stand-in for Material's ScrimInsetsFrameLayout (R8 name s_2): insets c, foreground b, and the
// NavigationView menu presenter k that its inset changes are handed to.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class s_2 extends FrameLayout {
    public Rect c;
    public Drawable b;
    public Presenter k;

    public s_2(Context context) {
        super(context);
    }

    /** The navigation menu presenter: top padding B, header c, behind-status-bar flag z, menu view b. */
    public static class Presenter {
        public int B;
        public ViewGroup c;
        public boolean z;
        public View b;
    }
}
