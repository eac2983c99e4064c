// Stand-in for the ad-quality SDK's SharedPrefsStore: string values in one SharedPreferences file.
package com.ironsource.adqualitysdk.sdk.info;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

final class SharedPrefsStore {
    private final SharedPreferences prefs;

    SharedPrefsStore(Context context, String storeName, String storeKey) {
        this.prefs = context.getSharedPreferences(storeKey == null ? storeName : storeName + '.' + storeKey, Context.MODE_PRIVATE);
    }

    String load(String key) {
        Object value = prefs.getAll().get(key);
        return value == null ? null : value.toString();
    }

    int loadInt(String key) {
        String value = load(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // the entries whose keys start with prefix, at most limit of them
    HashMap<String, String> loadMap(String prefix, int limit) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (map.size() >= limit) {
                break;
            }
            if (entry.getKey().startsWith(prefix) && entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return map;
    }

    void delete(String key) {
        prefs.edit().remove(key).apply();
    }
}
