/*
 * Runnable that, when run, hands a stored native ad and its AdInfo to one of two static
 * LevelPlayNativeAd methods chosen by mode: 0 calls d, and every other value, negatives included,
 * calls f.
 */
package I5;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final int mode;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LevelPlayNativeAd.d(ad, info);
                return;
            default:
                LevelPlayNativeAd.f(ad, info);
                return;
        }
    }

    public NativeAdTask(LevelPlayNativeAd ad, AdInfo info, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.info = info;
    }
}
