// Stand-in for the device SDK's meta reporter: keeps the latest value of each numbered meta code in memory;
// nothing is sent anywhere.
package com.welvarix.ssdk.device;

import java.util.Map;
import java.util.TreeMap;

public final class MetaReporter {
    private static final Map<Integer, Object> values = new TreeMap<>();

    public static synchronized void meta(int code, Object extra, Object value) {
        values.put(code, value);
    }

    public static synchronized Map<Integer, Object> snapshot() {
        return new TreeMap<>(values);
    }
}
