// Stand-in for Google Mobile Ads' internal signal settings: the request agent of ad requests.
package settings;

public class AdSettings {
    public String requestAgent;
}
