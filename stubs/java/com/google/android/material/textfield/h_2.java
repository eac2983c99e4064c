// Stand-in for a Material internal (h_2 in the code): the text field's dropdown end icon; u shows or hides the dropdown.
package com.google.android.material.textfield;

public class h_2 {
    public boolean dropdownShown;
    public android.view.View d;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
