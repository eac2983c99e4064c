package app.ads.manager;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Holds the activity and consent information for a consent request
 */
public final class ConsentState {
    /**
     * Every callback in one consent flow shares this instance. Both fields must be set before the
     * first callback runs.
     */
    public Activity activity;
    public ConsentInformation consentInfo;
}
