package lantevik.voxradio.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import player.PlayerManager;

/**
 * A listener's session for the player tests: the stations of Mauritius (country 1) from the stand-in server on
 * RadioByActivity, whose sliding panel is the player; the intents the app sends to PlayerService are delivered to one
 * running service, as the system does.
 */
final class PlayerRun {
    final RadioByActivity activity;
    ServiceController<PlayerService> service;

    PlayerRun() {
        TestEnvironment.setUp();
        TestEnvironment.online();
        Context context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(RadioByActivity.class, new Intent(context, RadioByActivity.class)
                .putExtra("type", context.getString(R.string.my_country)).putExtra("id", "1").putExtra("name", "Mauritius"))
                .setup().get();
        TestEnvironment.idleUntil(() -> activity.adapter != null);
        View list = activity.recycler_view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Taps the station row at this place of the list and lets the service play it. */
    PlayerRun tap(int position) {
        activity.recycler_view.findViewHolderForAdapterPosition(position).itemView.performClick();
        return deliver();
    }

    /** Hands each intent the app sent to PlayerService to the running service (created on the first). */
    PlayerRun deliver() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(PlayerService.class, intent).create();
                // A radio stream does not end; the stand-in's short tone would, and move the queue on by itself.
                PlayerService.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        return this;
    }

    /** Runs the clock in small steps until the condition holds (the player works on its own thread). */
    static boolean await(BooleanSupplier condition) {
        // A real-time budget: the player loads the stream over a socket, slower while the machine is busy.
        for (long end = System.nanoTime() + Duration.ofSeconds(30).toNanos(); System.nanoTime() < end; ) {
            // Held once is enough: the player's own thread may change its state again right after.
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Waits until the player is ready and playing the queue's current station, handing on what the app sends the
     * service meanwhile (a tap may first run an ad's failure path, then start the player).
     */
    boolean playing() {
        return await(() -> deliver() == this && PlayerService.exoPlayer != null
                && PlayerService.exoPlayer.getPlaybackState() == Player.STATE_READY
                && PlayerService.exoPlayer.isPlaying() && !PlayerService.getInstance().isNewSong);
    }

    String current() {
        return AppConfig.playQueue.get(AppConfig.queuePosition).title;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        deliver();
    }

    /** Ends the session: the player and a recording released (TestEnvironment resets the shared queue and flags). */
    void end() {
        TestEnvironment.stopPlayer();
        PlayerManager.stop();
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }
}
