package app.ui.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompatActivity;

import player.PlayerManager;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.RecorderActivity;
import lantevik.voxradio.activity.WebActivity;

/**
 * Back-press callbacks consolidated into a single mode-discriminated class.
 *
 * <ul>
 *   <li>{@link #MAIN_ACTIVITY} — {@code MainActivity.handleBackNavigation()}</li>
 *   <li>{@link #PODCASTS_BY}   — {@code PodcastsByActivity.handleBackNavigation()}</li>
 *   <li>{@link #RADIO_BY}      — {@code RadioByActivity.handleBackNavigation()}</li>
 *   <li>{@link #RECORDER}      — releases the recorder, then finishes the activity</li>
 *   <li>{@link #WEB}           — {@code WebActivity.goBackOrFinish()}</li>
 *   <li>any other value        — the target is a {@link FragmentManager}: runs its
 *       pending actions, then pops the back stack if its own callback is enabled,
 *       otherwise passes the back press on to the dispatcher</li>
 * </ul>
 *
 * <p>Callbacks built with an activity start enabled; those built with any other
 * target start disabled.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    private static final int MAIN_ACTIVITY = 0;
    private static final int PODCASTS_BY = 1;
    private static final int RADIO_BY = 2;
    private static final int RECORDER = 3;
    private static final int WEB = 4;

    public final int mode;
    public final Object target;

    /**
     * Activity-bound callbacks start enabled so they take back presses at once.
     */
    public BackPressCallback(AppCompatActivity host, int mode) {
        super(true);
        this.mode = mode;
        this.target = host;
    }

    public BackPressCallback(Object target, int mode) {
        // Other targets start disabled and must be enabled by their owner before handleBack runs.
        super(false);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (mode) {
            case MAIN_ACTIVITY -> ((MainActivity) target).handleBackNavigation();
            case PODCASTS_BY   -> ((PodcastsByActivity) target).handleBackNavigation();
            case RADIO_BY      -> ((RadioByActivity) target).handleBackNavigation();
            case RECORDER      -> {
                RecorderActivity activity = (RecorderActivity) target;
                // The recorder is released before finishing so it is not left holding resources
                // after the activity is gone.
                PlayerManager.release();
                activity.finish();
            }
            case WEB           -> ((WebActivity) target).goBackOrFinish();
            default -> {
                FragmentManager fragmentManager = (FragmentManager) target;
                // Pending fragment transactions are flushed first so the enabled check and the pop
                // see the current back stack.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                } else {
                    // With nothing to pop this callback steps aside, so the next press reaches
                    // the dispatcher's other callbacks.
                    setEnabled(false);
                }
            }
        }
    }
}
