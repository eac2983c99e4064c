/*
 * Builds AdMob ad requests: createBuilder sets the request agent from adConfig and fixed adapter
 * extras, and buildRequest adds the ad string and builds.
 */
package ads.request;

import androidx.fragment.app.m_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import settings.AdSettings;

public final class AdRequestFactory {

    public AdSettings adConfig;

    public final AdRequest buildRequest(String adString) {
        return createBuilder()
                .setAdString(adString)
                .build();
    }

    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // adConfig must be assigned first, because a null field makes this requestAgent read throw
        // NullPointerException.
        String requestAgent = adConfig.requestAgent;
        builder.setRequestAgent(requestAgent);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, m_2.g("query_info_type", "requester_type_5"));
        return builder;
    }
}
