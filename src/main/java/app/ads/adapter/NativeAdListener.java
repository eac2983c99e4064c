/*
 * Fills one ad row when its native ad arrives. On load it inflates the ads_native layout,
 * populates it with NativeAdAdapter.populateNativeAdView, and replaces whatever the holder's
 * adContainer held with that view before making the container visible. The click, failure and
 * impression callbacks do nothing, so a failed load leaves the container as it was.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import lantevik.voxradio.R;

public final class NativeAdListener implements GoogleNativeAd.Listener {
    public final NativeAdAdapter owner;
    public final AdItemHolder adHolder;

    public NativeAdListener(NativeAdAdapter nativeAdAdapter, AdItemHolder adItemHolder) {
        this.owner = nativeAdAdapter;
        this.adHolder = adItemHolder;
    }

    @Override
    public final void onNativeClicked(GoogleNativeAd nativeAd) {}

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd nativeAd, AdError adError) {}

    @Override
    public final void onNativeImpression(GoogleNativeAd nativeAd) {}

    @Override
    public final void onNativeLoaded(GoogleNativeAd nativeAd, NativeAd nativeAd2) {
        NativeAdAdapter nativeAdAdapter = this.owner;
        // The adapter's context is cast to Activity to reach its layout inflater, so the adapter
        // must be created with an Activity context. Inflating with a null parent is safe here
        // because the view is added to adContainer right after.
        NativeAdView adView = (NativeAdView) ((Activity) nativeAdAdapter.context).getLayoutInflater().inflate(R.layout.ads_native, null);
        NativeAdAdapter.populateNativeAdView(nativeAd2, adView);
        AdItemHolder holder = this.adHolder;
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
        holder.adContainer.setVisibility(View.VISIBLE);
    }
}
