// Stand-in for Play services measurement's event-name table (zzji): maps a public event name to its short form and back.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public final class zzji {
    private static final Map<String, String> TO_SHORT = new HashMap<>();
    private static final Map<String, String> TO_LONG = new HashMap<>();

    static {
        String[][] pairs = {
                {"app_open", "_ao"}, {"screen_view", "_vs"}, {"first_open", "_f"}, {"session_start", "_s"},
                {"user_engagement", "_e"}, {"app_update", "_au"}, {"app_remove", "_ui"}, {"in_app_purchase", "_iap"},
                {"notification_open", "_no"}, {"notification_receive", "_nr"}, {"notification_dismiss", "_nd"},
                {"notification_foreground", "_nf"}, {"app_exception", "_ae"}, {"ad_impression", "_ai"},
        };
        for (String[] pair : pairs) {
            TO_SHORT.put(pair[0], pair[1]);
            TO_LONG.put(pair[1], pair[0]);
        }
    }

    private zzji() {
    }

    /** The public name of a short event name, or null. */
    public static String zza(String name) {
        return TO_LONG.get(name);
    }

    /** The short name of a public event name, or null. */
    public static String zzb(String name) {
        return TO_SHORT.get(name);
    }
}
