// Stand-in for AppCompat's internal night-mode manager (R8 name): it holds the context receivers are registered on.
package androidx.appcompat.app;

import android.content.Context;

public class E_2 {
    public final Context m;

    public E_2(Context context) {
        this.m = context;
    }
}
