// Stand-in for a Material date-picker internal (g_2 in the code): a date text field's validator that shows an "out of range" error (format g) on its layout (b).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

public class g_2 {
    /** The error text's format, with one %s for the date. */
    public String g = "%s";
    public TextInputLayout b;

    public g_2(TextInputLayout layout, String format) {
        this.b = layout;
        this.g = format;
    }

    /** Called once the error is shown. */
    public void a() {
    }
}
