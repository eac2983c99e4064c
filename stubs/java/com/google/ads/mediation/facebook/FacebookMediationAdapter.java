// Stand-in for the Meta Audience Network mediation adapter of Google Mobile Ads: only the key for network extras.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
