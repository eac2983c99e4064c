/*
 * Places a native ad view into a RecyclerView holder once the ad finishes loading, choosing the
 * holder class and its container field by kind. Each instance is tied to one holder at
 * construction. onNativeAdLoaded swaps that holder's container contents for the new ad view and
 * makes the container visible.
 */
package app.ads.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * kind tells which holder class the stored holder is: 0 AdContainerViewHolder, 1 AdHolder, 3
 * StartAppAdHolder, 2 and anything else AdItemHolder.
 */
public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView adView, @NonNull MaxAd ad) {
        switch (this.kind) {
            case 0:
                AdContainerViewHolder adHolder = (AdContainerViewHolder) this.holder;
                // Clearing first keeps at most one ad view in a reused container; visibility is
                // set after the add because the container may have been hidden before.
                adHolder.container.removeAllViews();
                adHolder.container.addView(adView);
                adHolder.container.setVisibility(View.VISIBLE);
                break;

            case 1:
                AdHolder holder1 = (AdHolder) this.holder;
                holder1.container.removeAllViews();
                holder1.container.addView(adView);
                holder1.container.setVisibility(View.VISIBLE);
                break;

            case 2:
                AdItemHolder holder2 = (AdItemHolder) this.holder;
                holder2.adContainer.removeAllViews();
                holder2.adContainer.addView(adView);
                holder2.adContainer.setVisibility(View.VISIBLE);
                break;

            case 3:
                StartAppAdHolder holder3 = (StartAppAdHolder) this.holder;
                holder3.adContainer.removeAllViews();
                holder3.adContainer.addView(adView);
                holder3.adContainer.setVisibility(View.VISIBLE);
                break;

            default:
                AdItemHolder holder4 = (AdItemHolder) this.holder;
                holder4.adContainer.removeAllViews();
                holder4.adContainer.addView(adView);
                holder4.adContainer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
