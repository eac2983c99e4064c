package player;

import android.content.Context;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.settings.AppConfig;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Shared ad slots that ItemListener shows from, and their loads: kind 4 the StartApp interstitial,
 * kind 5 the AppLovin MAX rewarded ad. Kind 2 is the stream recorder that BackgroundTask mode 3
 * runs (it copies the playing stream into AppConfig.inputStream/outputStream; stop() ends it),
 * kind 3 the owner of the recordings' player, the static {@link #player} RecorderActivity plays from.
 */
public final class PlayerManager {

    /** The player of RecorderActivity's recordings; null until its adapter builds it. */
    public static ExoPlayer player;

    public static StartAppAd startAppInterstitial;
    public static MaxRewardedAd maxRewardedAd;

    public final Context context;
    public final int kind;

    public PlayerManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void loadAd() {
        switch (kind) {
            case 4 -> {
                startAppInterstitial = new StartAppAd(context);
                startAppInterstitial.loadAd();
            }
            case 5 -> {
                maxRewardedAd = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, context);
                maxRewardedAd.loadAd();
            }
        }
    }

    /** Closes what an earlier recording left open, so a new recording starts from fresh streams. */
    public static void prepareRecording() {
        if (AppConfig.inputStream != null || AppConfig.outputStream != null) {
            stop();
        }
    }

    /**
     * Ends the running recording: closing the file makes the copy loop's next write fail, which
     * ends the task; the network stream is closed off the main thread.
     */
    public static void stop() {
        AppConfig.recording = false;
        final java.io.FileOutputStream out = AppConfig.outputStream;
        final java.io.InputStream in = AppConfig.inputStream;
        AppConfig.outputStream = null;
        AppConfig.inputStream = null;
        try {
            if (out != null) {
                out.close();
            }
        } catch (java.io.IOException e) {
            Log.e("PlayerManager", "Error closing the recording", e);
        }
        if (in != null) {
            new Thread(() -> {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }).start();
        }
    }

    /** Stops the recordings' player and empties it, keeping it for the next screen. */
    public static void reset() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    /** Frees the recordings' player. */
    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
