// Stand-in for the ad-quality SDK's JsonPayload: one stored event; encode() gives the id it is stored under.
package com.ironsource.adqualitysdk.sdk.info;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonPayload {
    private final JSONObject object;

    JsonPayload(JSONObject object) {
        this.object = object;
    }

    String encode() {
        return UUID.nameUUIDFromBytes(object.toString().getBytes(StandardCharsets.UTF_8)).toString();
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject(object.toString());
    }
}
