// Stand-in for an ad SDK's internal ad slot: its code id keys the cache.
package adslot;

public class AdSlot {
    public final String codeId;

    public AdSlot(String codeId) {
        this.codeId = codeId;
    }
}
