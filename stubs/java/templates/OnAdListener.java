// Stand-in for a UI library's internal template provider: templates kept by id.
package templates;

import org.json.JSONObject;

import div.error.AdData;

public interface OnAdListener {
    AdData get(String templateId);

    AdData getOrThrow(String templateId, JSONObject json);
}
