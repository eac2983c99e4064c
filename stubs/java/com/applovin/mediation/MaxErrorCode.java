// Stand-in for AppLovin MAX's MaxErrorCode: the no-fill error every stand-in load ends with.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    static final MaxError NO_FILL_ERROR = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }
    };

    /** Ends a load with "no fill", later on the main looper as the SDK does. */
    public static void postNoFill(MaxAdListener listener, String adUnitId) {
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, NO_FILL_ERROR));
    }
}
