// Stand-in for a device SDK helper whose reset() the core calls when it is configured: it records the time of the reset.
package com.welvarix.ssdk;

public final class RadioListAdapter {
    private static long lastReset;

    public static synchronized void reset() {
        lastReset = System.currentTimeMillis();
    }
}
