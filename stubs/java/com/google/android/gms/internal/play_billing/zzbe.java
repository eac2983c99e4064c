// Stand-in for Play Billing's internal precondition helper (zzbe).
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    private zzbe() {
    }

    /** Fails with the message when the value is missing. */
    public static <T> T zzc(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
