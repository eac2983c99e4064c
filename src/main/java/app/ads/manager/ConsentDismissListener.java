/*
 * Runs when the UMP consent form closes. Unless consent is now OBTAINED, it reloads the form
 * through ConsentRequestCallback, which shows it again while the status is REQUIRED or UNKNOWN, so
 * the form keeps returning until consent is obtained or no longer required.
 */
package app.ads.manager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentState holder;

    public ConsentDismissListener(ConsentState holder) {
        this.holder = holder;
    }

    @Override
    public final void onConsentFormDismissed(FormError loadAndShowError) {
        if (holder.consentInfo.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
            UserMessagingPlatform.loadConsentForm(
                    holder.activity,
                    new ConsentRequestCallback(holder),
                    new ConsentRequestCallback(holder)
            );
        }
    }
}
