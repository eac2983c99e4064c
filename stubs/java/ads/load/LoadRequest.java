// Stand-in for an ad SDK's pending load: the store, the request and the ad it fills.
package ads.load;

public class LoadRequest {
    public Object store;
    public Object request;
    public Object ad;
}
