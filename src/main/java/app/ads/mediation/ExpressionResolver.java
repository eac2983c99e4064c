/*
 * Contract for loading an ad from a base URL, an ad unit, settings, a placement and a format, for
 * assembling ads into a DataResult, and for receiving VideoException events.
 */
package app.ads.mediation;

import request.AdRequestContext;
import div.error.AdRequestOptions;
import div.error.VideoException;
import options.AdSettings;
import data.DataResult;
import placement.AdFormat;
import placement.AdPlacement;

import java.util.List;

public interface ExpressionResolver {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * AdDefaults instance.
     */
    AdDefaults DEFAULT = new AdDefaults();

    Object loadAd(
            final String baseAdsUrl,
            final String adUnitId,
            final AdSettings adSettings,
            final AdRequestContext context,
            final AdPlacement placement,
            final AdFormat format,
            final AdRequestOptions options
    );

    DataResult buildAd(final String queryUrl, final List ads, final AdSpec adSettings);

    void onEvent(final VideoException event);
}
