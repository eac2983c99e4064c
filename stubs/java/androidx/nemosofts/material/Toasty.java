// Stand-in for the nemosofts UI library's Toasty: shows a short message as a toast.
package androidx.nemosofts.material;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    public static void makeText(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
