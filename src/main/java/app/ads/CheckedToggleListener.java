package app.ads;

import android.view.View;

import androidx.nemosofts.material.SmoothCheckBox;

/**
 * Ticks or unticks the check box when its row is tapped.
 */
public final class CheckedToggleListener implements View.OnClickListener {

    public final SmoothCheckBox checkBox;
    public final int kind;

    public CheckedToggleListener(SmoothCheckBox checkBox, int kind) {
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
