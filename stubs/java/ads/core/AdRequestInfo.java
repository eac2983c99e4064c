// Stand-in for an ad SDK's request description: the key its loaded ad is stored under.
package ads.core;

public class AdRequestInfo {
    public String key;
}
