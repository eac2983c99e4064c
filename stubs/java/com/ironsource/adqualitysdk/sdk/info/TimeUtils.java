// Stand-in for the ad-quality SDK's time helper.
package com.ironsource.adqualitysdk.sdk.info;

final class TimeUtils {
    static long now() {
        return System.currentTimeMillis();
    }
}
