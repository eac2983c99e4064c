// Stand-in for DivKit's raw JSON record: an id and its JSON data.
package rawjson;

import org.json.JSONObject;

public final class RawEntry {
    public final String id;
    public final JSONObject data;

    public RawEntry(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
