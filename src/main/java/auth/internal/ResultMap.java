/*
 * Resolves AdData by name from a plain map. `get` returns the stored entry, or null for an absent
 * name, while `getOrThrow` hands this object, the name and the JSON to a shared helper.
 */
package auth.internal;

import java.util.Map;

import org.json.JSONObject;

import div.error.AdData;
import templates.OnAdListener;
import templateutil.FormatSupportKt;

public final class ResultMap implements OnAdListener {
    /**
     * Must be assigned before `get` is called, since nothing here initialises it.
     */
    public Map values;

    @Override
    public AdData getOrThrow(String str, JSONObject object) {
        return FormatSupportKt.getTemplate(this, str, object);
    }

    @Override
    public AdData get(String str) {
        return (AdData) values.get(str);
    }
}
