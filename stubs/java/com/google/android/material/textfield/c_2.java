// Stand-in for a Material internal (c_2 in the code): the text field's clear-text end icon, its edit text and icon refresh.
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;
    public boolean iconVisible;

    /** Refreshes the icon: shown while the field holds text. */
    public void q() {
        iconVisible = i != null && i.getText() != null && i.getText().length() > 0;
    }
}
