package app.ads.adapter;

import android.view.View;
import android.widget.TextView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * Start.io native ad of one ad slot (kind 1: an AdHolder of the country grid, EpisodeAdapter):
 * the first ad that arrives is shown in the slot by its title; a failed load leaves the slot
 * empty (the holder stays marked as loaded, so it is not asked again).
 */
public final class StartAppListener implements AdEventListener {

    public final Object owner;
    public final StartAppNativeAd nativeAd;
    public final Object holder;
    public final int kind;

    public StartAppListener(Object owner, StartAppNativeAd nativeAd, Object holder, int kind) {
        this.owner = owner;
        this.nativeAd = nativeAd;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
        if (ads.isEmpty()) {
            return;
        }
        AdHolder adHolder = (AdHolder) holder;
        TextView title = new TextView(((EpisodeAdapter) owner).context);
        title.setText(ads.get(0).getTitle());
        adHolder.container.removeAllViews();
        adHolder.container.addView(title);
        adHolder.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
