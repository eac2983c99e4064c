// Stand-in for androidx.core's merged compat impls (window insets controller before API 30; ContentInfo wrapper).
package core;

import android.view.ContentInfo;
import android.view.View;

public class CompatImpl {
    public View view;
    public int kind;
    public ContentInfo contentInfo;

    public CompatImpl(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public CompatImpl(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
