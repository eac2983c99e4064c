/*
 * Holds device and session settings as plain mutable fields behind getters and setters. The
 * defaults are empty strings, enabled true, tracking false and a fresh empty extras map. Only the
 * app key accessors are synchronized on the instance; the rest use no locking. The app key starts
 * as a constant that decryptBlocks decodes when an instance is created, and markInitialized sets a
 * flag that no shown method clears.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final
class DeviceSettings {

    // Key words for decoding obfuscated string constants.
    private static char key1 = '\u41e0';
    private static char key0 = '\u2ee7';
    private static char key3 = '\u2b4b';
    private static char key2 = '\u20d7';

    private String deviceId = "";

    /**
     * Decoded once per instance and later replaced by setAppKey; intern makes equal decoded keys
     * share one String.
     */
    private String appKey = decryptBlocks("", TextUtils.indexOf("", '0') + 8).intern();

    private boolean enabled = true;

    private String sessionToken = "";

    private boolean tracking = false;

    /**
     * Null until setDeviceIdType is called, so getDeviceIdType may return null.
     */
    private ISAdQualityDeviceIdType deviceIdType;

    private Map<String, String> extras = new HashMap<>();

    private boolean initialized = false;

    public final void setDeviceId(final String deviceId) {

        this.deviceId = deviceId;
    }

    public final String getDeviceId() {

        return deviceId;
    }

    public final boolean isTracking() {

        return tracking;
    }

    public final boolean isEnabled() {

        return enabled;
    }

    public final synchronized String getAppKey() {

        return appKey;
    }

    public final synchronized void setAppKey(final String appKey) {

        this.appKey = appKey;
    }

    public final void setSessionToken(final String sessionToken) {

        this.sessionToken = sessionToken;
    }

    public final void setTracking(boolean tracking) {

        this.tracking = tracking;
    }

    public final void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    public final void setDeviceIdType(final ISAdQualityDeviceIdType deviceIdType) {

        this.deviceIdType = deviceIdType;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {

        return deviceIdType;
    }

    public final void setExtras(final Map<String, String> extras) {

        // Stores the caller's map by reference, so later changes the caller makes to it show
        // through getExtras; passing null replaces the default empty map with null.
        this.extras = extras;
    }

    public final Map<String, String> getExtras() {

        return extras;
    }

    public final void markInitialized() {

        this.initialized = true;
    }

    public final boolean isInitialized() {

        return initialized;
    }

    public final String getSessionToken() {

        return sessionToken;
    }

    // Decodes an obfuscated string constant, two chars per block over 16 rounds.
    private static String decryptBlocks(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        // The index lives in shared static state, so the whole decode holds the lock to keep
        // concurrent calls from moving each other's position.
        synchronized (BlockCipherState.lock) {
            char[] result = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (true) {
                int i = BlockCipherState.index;
                if (i >= chars.length) {
                    return new String(result, 0, length);
                }
                block[0] = chars[i];
                i++;
                block[1] = chars[i];
                // Each two-char block runs 16 rounds; sum starts at 58224 and drops by 40503 per
                // round, and each new half is cut to a 16-bit char, so the arithmetic wraps modulo
                // 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + key2;
                    block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                // Decoded pairs go back to the positions they were read from, and the index
                // advances by two for the next block.
                int position = BlockCipherState.index;
                result[position] = block[0];
                result[position + 1] = block[1];
                BlockCipherState.index = position + 2;
            }
        }
    }

}
