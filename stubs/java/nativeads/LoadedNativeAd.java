// Stand-in for an ad SDK's internal loaded native ad.
package nativeads;

public interface LoadedNativeAd {
}
