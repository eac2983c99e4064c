// Stand-in for Play Billing's internal logging and result helpers (zze).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zze {
    private zze() {
    }

    /** The billing result carried by an activity's result intent (zzf in the code); no intent counts as an error. */
    public static BillingResult zzf(Intent intent, String tag) {
        if (intent == null) {
            zzl(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) return new BillingResult(6, "An internal error occurred.");
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        return new BillingResult(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }

    /** Logs a warning (zzl in the code). */
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
