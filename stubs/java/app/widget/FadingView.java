// Stand-in for a UI library's view that fades its content out by fadeProgress (1 = shown, 0 = gone).
package app.widget;

import android.content.Context;
import android.view.View;

public class FadingView extends View {
    public float fadeProgress = 1f;

    public FadingView(Context context) {
        super(context);
    }
}
