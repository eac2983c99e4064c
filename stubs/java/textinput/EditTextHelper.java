// Stand-in for AndroidX emoji2's EmojiEditTextHelper: holds its EditText; no emoji processing here.
package textinput;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
