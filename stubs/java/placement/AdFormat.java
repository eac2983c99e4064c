// Stand-in for an ad SDK's internal ad format.
package placement;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
