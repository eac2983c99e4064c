// Stand-in for an ad SDK's loaded-ad holder; no ad is ever loaded here.
package ads.model;

public class LoadedAd {
}
