// Stand-in for an ad SDK's internal load task: its request, the cache to fill and the loaded ad.
package loading;

public class AdLoadTask {
    public Object request;
    public Object cache;
    public Object ad;
}
