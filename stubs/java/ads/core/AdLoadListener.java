// Stand-in for an ad SDK's load listener; no ad is ever loaded here.
package ads.core;

public interface AdLoadListener {
    void onAdLoaded();
}
