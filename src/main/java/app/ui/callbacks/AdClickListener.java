/*
 * Serves two callbacks for the podcasts screen. A loaded native ad is appended to the podcast
 * adapter, which is then flagged as having an ad. When the finished callback fires, playback
 * starts at the given position by sending ACTION_PLAY to PlayerService. Before that, the shared
 * play queue in AppConfig is refilled if it holds another list.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.adapter.PodcastAdapter;
import app.settings.AppConfig;
import listeners.ErrorListener;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.PodcastsByActivity;

public final class AdClickListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastsByActivity activity;

    public AdClickListener(PodcastsByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int code = PodcastsByActivity.defaultCode;
        PodcastsByActivity activity = this.activity;
        // Any exception while adding the ad is logged and swallowed, so a failed ad never reaches
        // the caller.
        try {

            PodcastAdapter adapter = activity.podcastsAdapter;
            adapter.admobNativeAds.add(nativeAd);
            adapter.isAdLoaded = true;

        } catch (Exception e) {
            Log.e("PodcastsByActivity", "Error adding native ad", e);
        }
    }

    @Override
    public void onAdFinished(int posDetail, String errMsg) {
        int code = PodcastsByActivity.defaultCode;
        PodcastsByActivity activity = this.activity;
        AppConfig.sessionActive = false;

        // AppConfig.region records which list the queue was built from. The queue is rebuilt only
        // when that key differs from this screen's cacheKey; otherwise only queuePosition changes.
        if (!AppConfig.region.equals(activity.cacheKey)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(activity.podcasts);
            AppConfig.region = activity.cacheKey;
            AppConfig.queueChanged = true;
        }

        AppConfig.queuePosition = posDetail;
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");

        activity.startService(intent);
    }
}
