package app.ads.adapter;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import lantevik.voxradio.R;

/**
 * Wortise native ad of one ad slot of the country grid (EpisodeAdapter): a loaded ad fills the
 * slot; clicks, impressions and failures change nothing.
 */
public final class WortiseAdListener implements GoogleNativeAd.Listener {

    public final EpisodeAdapter adapter;
    public final AdHolder holder;

    public WortiseAdListener(EpisodeAdapter adapter, AdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeClicked(GoogleNativeAd ad) {
    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd ad, AdError error) {
    }

    @Override
    public void onNativeImpression(GoogleNativeAd ad) {
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_admob, null);
        EpisodeAdapter.populateNativeAdView(nativeAd, adView);
        holder.container.removeAllViews();
        holder.container.addView(adView);
        holder.container.setVisibility(View.VISIBLE);
    }
}
