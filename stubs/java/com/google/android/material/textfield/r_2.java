// Stand-in for a Material internal (r_2 in the code): the text field's password-toggle end icon, its edit text and icon refresh.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class r_2 {
    public EditText f;
    public boolean checked;

    /** Refreshes the icon: checked while the password shows as plain text. */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
