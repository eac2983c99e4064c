package common;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ironsource.mediationsdk.sdk.InitializationListener;

/**
 * The ads code's no-op SDK callbacks: kind 10 the UMP consent-update failure (ads then follow the
 * consent status as it stands), 11 the ironSource init, 12 the Yandex init; AdManager hands kind 13
 * to its show-time listeners.
 */
public final class ThreadPool implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        InitializationListener, com.yandex.mobile.ads.common.InitializationListener {

    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {}

    @Override
    public final void onInitializationComplete() {}

    @Override
    public final void onInitializationCompleted() {}
}
