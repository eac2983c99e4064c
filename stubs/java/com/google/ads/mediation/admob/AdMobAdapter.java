// Stand-in for Google Mobile Ads' AdMobAdapter: only the key for network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
