// Stand-in for an ad SDK's cache of loaded ads, by request key.
package ads.store;

import ads.model.LoadedAd;
import java.util.HashMap;
import java.util.Map;

public class AdStore {
    public final Map<String, LoadedAd> loadedAds = new HashMap<>();
}
