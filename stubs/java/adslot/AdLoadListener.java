// Stand-in for an ad SDK's internal slot load listener.
package adslot;

public interface AdLoadListener {
    void onAdLoaded();
}
