// Stand-in for Google Mobile Ads' AdRequest: holds the request's extras; no ad server is asked.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<Class<?>, Bundle> networkExtras;
    private final String adString;
    private final String requestAgent;

    protected AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        adString = builder.adString;
        requestAgent = builder.requestAgent;
    }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        String adString;
        String requestAgent;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
