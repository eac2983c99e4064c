// Stand-in for an ad SDK's internal slot load task: the cache to fill, its slot and the loaded ad.
package adtask;

public class AdLoadTask {
    public Object cache;
    public Object slot;
    public Object ad;
}
