package callback;

import listeners.ErrorListener;
import lantevik.voxradio.activity.RadioByActivity;

/**
 * RadioByActivity's ad fallback (app.ads.ItemListener): once the interstitial for a tapped
 * station is closed, fails or is not shown, that station plays.
 */
public final class RadioApiCallback implements ErrorListener {

    public final RadioByActivity activity;

    public RadioApiCallback(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(int position, String type) {
        activity.playRadio(position);
    }
}
