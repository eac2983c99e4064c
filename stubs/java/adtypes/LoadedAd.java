// Stand-in for an ad SDK's internal loaded ad.
package adtypes;

public interface LoadedAd {
}
