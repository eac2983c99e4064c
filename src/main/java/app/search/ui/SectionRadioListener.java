/*
 * Handles ad callbacks for a SectionStationsFragment: after an ad finishes, it starts playback of
 * the chosen item, and it adds each loaded native ad to the fragment's adapter.
 */
package app.search.ui;

import app.settings.AppConfig;
import listeners.ErrorListener;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.voxradio.activity.PlayerService;

public final class SectionRadioListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final SectionStationsFragment fragment;

    public SectionRadioListener(SectionStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(final int itemPosition, @NonNull String errorMessage) {
        // This body repeats SectionStationsFragment.playTrack, so any change to the queue logic
        // must be made in both places.
        AppConfig.sessionActive = true;

        // The shared queue is rebuilt only when a different section was last playing; in the same
        // section, only the position changes.
        if (!AppConfig.region.equals(fragment.sectionKey)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(fragment.items);
            AppConfig.region = fragment.sectionKey;
            AppConfig.queueChanged = true;
        }

        AppConfig.queuePosition = itemPosition;

        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        // The intent carries no extras; the queue and position are placed in AppConfig just before
        // it is sent.
        fragment.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            fragment.adapter.addNativeAd(ad);
        } catch (Exception e) {
            Log.e("FragmentSectionRadio", "Error in loadNativeAds", e);
        }
    }
}
