// Stand-in for InMobi's InMobiSdk: initialization completes (c in the code hands the result to the listener).
package com.inmobi.sdk;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    /** Reports the end of initialization; a message means it failed. */
    public static void c(SdkInitializationListener listener, String errorMessage) {
        if (listener != null) listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }
}
