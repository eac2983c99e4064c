// Stand-in for Pangle's PAGInterstitialAdInteractionListener (no Pangle ad is ever shown here).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
