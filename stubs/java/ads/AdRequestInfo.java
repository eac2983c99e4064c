// Stand-in for an ad SDK's internal ad request: its cache key.
package ads;

public class AdRequestInfo {
    public final Object key;

    public AdRequestInfo(Object key) {
        this.key = key;
    }
}
