/*
 * Handles the Wortise GoogleNativeAd callbacks for one StartAppAdHolder of a PodcastAdapter and
 * shows the ad once it loads. The admob native layout is inflated through the host's context,
 * which must be an Activity for the cast to succeed. PodcastAdapter.populateNativeAdView fills the
 * layout, which then becomes the only child of the holder's adContainer.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class NativeAdLoadListener2 implements GoogleNativeAd.Listener {

    public final PodcastAdapter host;
    public final StartAppAdHolder holder;

    public NativeAdLoadListener2(PodcastAdapter host, StartAppAdHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd ad) {
    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd ad) {
    }

    /**
     * Failures are ignored, so the ad container keeps whatever it showed before.
     */
    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd ad, @NonNull AdError adError) {
    }

    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd ad, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) host.context).getLayoutInflater().inflate(R.layout.layout_native_admob, null);
        PodcastAdapter.populateNativeAdView(nativeAd, adView);

        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
        holder.adContainer.setVisibility(View.VISIBLE);
    }
}
