// Stand-in for an ad SDK's internal loaded full-screen ad.
package mediation;

public interface LoadedAd {
}
