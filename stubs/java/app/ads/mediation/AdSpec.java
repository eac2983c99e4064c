// Stand-in for an ad SDK's internal settings of an ad build.
package app.ads.mediation;

public class AdSpec {
}
