package app.ui.callbacks;

import navigation.BackPressCallbackBase;

/**
 * Back presses are swallowed while enabled.
 */
public final class BackPressCallback2 extends BackPressCallbackBase {

    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback2(boolean enable) {
        super(enable);
    }
}
