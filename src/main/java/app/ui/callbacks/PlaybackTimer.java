/*
 * Counts down a duration in one-second ticks and acts only when the count ends. For a
 * PlayerService owner it sends ACTION_STOP to that service; for a CountdownTask owner it calls the
 * task's onFinish.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import lantevik.voxradio.activity.PlayerService;
import timer.CountdownTask;

public final class PlaybackTimer extends CountDownTimer {

    /**
     * Set by the constructor used: 0 for the PlayerService form and 1 for the CountdownTask form.
     * onFinish casts owner to match.
     */
    public final int mode;
    public final Object owner;

    public PlaybackTimer(PlayerService owner, long duration) {
        super(duration, 1000L);
        this.mode = 0;
        this.owner = owner;
    }

    public PlaybackTimer(long duration, CountdownTask owner) {
        super(duration, 1000L);
        this.mode = 1;
        this.owner = owner;
    }

    private void taskTick(long millisUntilFinished) {
    }

    private void serviceTick(long millisUntilFinished) {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int currentMode = this.mode;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0: {
                PlayerService service = (PlayerService) this.owner;
                try {
                    Intent intent = new Intent(service.getApplicationContext(), PlayerService.class);
                    intent.setAction("action.ACTION_STOP");
                    // The stop goes out as an intent to the service, not as a direct call. Any
                    // exception is logged and not rethrown.
                    service.startService(intent);
                } catch (Exception e) {
                    Log.e("PlayerService", "Error onFinish Timer");
                }
                break;
            }
            default:
                ((CountdownTask) this.owner).onFinish();
                break;
        }
    }
}
