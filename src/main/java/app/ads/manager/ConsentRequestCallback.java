/*
 * Drives the UMP consent flow: after consent info updates, a fresh callback loads the form if one
 * is available. A loaded form is shown only while the status is REQUIRED or UNKNOWN, and
 * ConsentDismissListener reloads it when it closes. The same instance acts as both the load
 * success and the load failure listener, and all callbacks share one ConsentState.
 */
package app.ads.manager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Loads the consent form and shows it while consent is required or unknown
 */
public final class ConsentRequestCallback implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentState holder;

    /**
     * False for every newly built callback, so each new load chain, whether it starts from an
     * update or a dismissal, gets its own single retry.
     */
    private boolean retried;

    public ConsentRequestCallback(ConsentState holder) {
        this.holder = holder;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (holder.consentInfo.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(
                    holder.activity,
                    new ConsentRequestCallback(holder),
                    new ConsentRequestCallback(holder)
            );
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // UNKNOWN also shows the form, so it appears for every status except NOT_REQUIRED and
        // OBTAINED.
        if (holder.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED ||
                holder.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
            consentForm.show(
                    holder.activity,
                    new ConsentDismissListener(holder)
            );
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // A load failure retries at once, a single time, with no delay.
        if (retried) {
            return;
        }
        // The flag goes on a new instance, so the retry's failure handler stops; this instance's
        // own flag stays unchanged.
        ConsentRequestCallback retry = new ConsentRequestCallback(holder);
        retry.retried = true;
        UserMessagingPlatform.loadConsentForm(
                holder.activity,
                retry,
                retry
        );
    }

}
