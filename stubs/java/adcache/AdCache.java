// Stand-in for an ad SDK's internal cache of loaded ads, keyed by request or slot.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<Object, Object> ads = new HashMap<>();
    /** The same map under the name the slot-keyed loaders use. */
    public final Map<Object, Object> entries = ads;
}
