// Stand-in for the ad-quality SDK's RevenuePayload: one revenue report as JSON.
package com.ironsource.adqualitysdk.sdk.info;

import org.json.JSONException;
import org.json.JSONObject;

final class RevenuePayload {
    private boolean custom;
    private Double revenue;
    private String network;
    private String placement;

    void setCustom(boolean custom) {
        this.custom = custom;
    }

    void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    void setNetwork(String network) {
        this.network = network;
    }

    void setPlacement(String placement) {
        this.placement = placement;
    }

    JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("custom", custom).putOpt("revenue", revenue).putOpt("network", network).putOpt("placement", placement);
        } catch (JSONException ignored) {
        }
        return object;
    }
}
