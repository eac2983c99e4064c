// Stand-in for an ad SDK's internal load listener.
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
