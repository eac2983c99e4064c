package app.ui.callbacks;

import android.view.View;

import dialogs.DialogUtil;

/**
 * Click handlers consolidated into a single mode-discriminated class.
 *
 * <ul>
 *   <li>{@link #NSOFTS_PLAYER_DISMISS} — does nothing.</li>
 *   <li>{@link #DIALOG_DISMISS_USAGE_1} .. {@link #DIALOG_DISMISS_USAGE_7} — dismiss
 *       the dialog held by {@link DialogUtil}.</li>
 *   <li>any other value — does nothing.</li>
 * </ul>
 */
public final class DismissClickListener implements View.OnClickListener {

    private static final int NSOFTS_PLAYER_DISMISS = 0;
    private static final int DIALOG_DISMISS_USAGE_1 = 1;
    private static final int DIALOG_DISMISS_USAGE_2 = 2;
    private static final int DIALOG_DISMISS_USAGE_3 = 3;
    private static final int DIALOG_DISMISS_USAGE_4 = 4;
    private static final int DIALOG_DISMISS_USAGE_5 = 5;
    private static final int DIALOG_DISMISS_USAGE_6 = 6;
    private static final int DIALOG_DISMISS_USAGE_7 = 7;

    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Modes 1 to 7 share one action; the separate constants only mark distinct call sites.
        switch (mode) {
            case NSOFTS_PLAYER_DISMISS -> { /* no-op */ }
            case DIALOG_DISMISS_USAGE_1, DIALOG_DISMISS_USAGE_2,
                 DIALOG_DISMISS_USAGE_3, DIALOG_DISMISS_USAGE_4,
                 DIALOG_DISMISS_USAGE_5, DIALOG_DISMISS_USAGE_6,
                 DIALOG_DISMISS_USAGE_7 -> DialogUtil.dialog.dismiss();
        }
    }
}
