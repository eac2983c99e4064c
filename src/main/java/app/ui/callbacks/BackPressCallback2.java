/*
 * Back-press callback with an empty handler, so while enabled it swallows back presses without
 * doing anything.
 */
package app.ui.callbacks;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback2 extends OnBackPressedCallback {

    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback2(boolean enable) {
        super(enable);
    }
}
