package app.ui.callbacks;

import android.content.DialogInterface;

import lantevik.voxradio.activity.LauncherActivity;

/**
 * Dialog-button click listeners. The mode int selects the behavior:
 * <ul>
 *   <li>{@link #PROCEED} — calls {@link LauncherActivity#proceed()}</li>
 *   <li>{@link #FINISH}  — finishes the {@link LauncherActivity}</li>
 *   <li>any other value  — forwards the click to the OneSignal registration host</li>
 * </ul>
 */
public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {

    private static final int PROCEED = 0;
    private static final int FINISH = 1;

    public final int mode;
    public final Object host;

    public LauncherDialogClickListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast depends on mode: modes 0 and 1 need a LauncherActivity host, any other mode
        // needs the OneSignal c_2 host, or a ClassCastException is thrown.
        switch (mode) {
            case PROCEED -> ((LauncherActivity) host).proceed();
            case FINISH -> ((LauncherActivity) host).finish();
            default -> com.onesignal.notifications.internal.registration.impl.b_2.e(
                    (com.onesignal.notifications.internal.registration.impl.c_2) host, dialog, which);
        }
    }
}
