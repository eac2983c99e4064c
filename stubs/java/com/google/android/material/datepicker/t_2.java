// Stand-in for a Material internal (t_2 in the code): the date picker's header toggle between calendar and text input; no picker is built here.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class t_2 {

    /** The picker's selection (g() in the code); j0 says whether it is complete. */
    public static class Selection {
        public boolean complete;

        public boolean j0() {
            return complete;
        }
    }

    /** The confirm button. */
    public View C;
    /** The header toggle. */
    public CheckableImageButton A;
    /** The input mode: 0 calendar, 1 text input. */
    public int p;
    public final Selection selection = new Selection();

    public Selection g() {
        return selection;
    }

    /** Updates the toggle's content description for the mode it switches to. */
    public void k(CheckableImageButton toggle) {
        toggle.setContentDescription(p == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the picker page for the current input mode; there is none here. */
    public void j() {
    }
}
