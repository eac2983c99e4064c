// Stand-in for an ad SDK's internal shared default values of its ad loads.
package app.ads.mediation;

public final class AdDefaults {
}
