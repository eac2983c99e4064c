// Stand-in for Start.io's Ad base: holds the error message of a failed load.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class Ad {
    protected final Context context;
    private String errorMessage;

    public Ad(Context context) {
        this.context = context;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    protected void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Ends a load with "no fill", later on the main looper as the SDK does. */
    protected void postNoFill(com.startapp.sdk.adsbase.adlisteners.AdEventListener listener) {
        setErrorMessage("No fill");
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
