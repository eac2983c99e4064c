// Stand-in for the device SDK's cache: a named entry holds a status code, kept in preferences.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class CacheManager {
    public static final class CacheEntry {
        public final int status;

        CacheEntry(int status) {
            this.status = status;
        }
    }

    // the entry stored under name, or null when there is none
    public static CacheEntry load(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences("ssdk_cache", Context.MODE_PRIVATE);
        return prefs.contains(name) ? new CacheEntry(prefs.getInt(name, 0)) : null;
    }
}
