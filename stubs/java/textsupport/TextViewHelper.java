// Stand-in for an SDK's helper bound to one TextView.
package textsupport;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
