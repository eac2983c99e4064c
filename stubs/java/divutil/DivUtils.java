// Stand-in for a UI library's internal helpers: a short summary of a JSON object for error messages, focus tracking of input views.
package divutil;

import android.view.View;

import org.json.JSONObject;

public final class DivUtils {
    public static String summarize(JSONObject json) {
        String text = json.toString();
        return text.length() > 100 ? text.substring(0, 100) + "..." : text;
    }

    /** Lets the tracker know which input view has the focus. */
    public static void attachFocusTracker(View view, divcontext.DivContext.InputFocusTracker tracker) {
        view.setOnFocusChangeListener((v, hasFocus) -> tracker.focused = hasFocus ? v : null);
    }
}
