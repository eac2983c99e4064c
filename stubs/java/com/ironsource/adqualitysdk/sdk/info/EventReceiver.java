// Stand-in for the ad-quality SDK's EventReceiver: a local consumer of generated events.
package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONObject;

interface EventReceiver {
    void onEventReceived(JSONObject event);
}
