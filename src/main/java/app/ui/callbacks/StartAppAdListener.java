/*
 * Receives native ads from the StartApp SDK and hands them to the list adapter of the screen that
 * requested them. On success it reads the ads from the StartAppNativeAd passed in at construction,
 * not from the callback's Ad argument. The podcasts screen gets them through its adapter's own
 * list and isAdLoaded flag; every other screen goes through addNativeAds. If a screen's adapter is
 * still null, it receives nothing. A failed load leaves every adapter as it was.
 */
package app.ui.callbacks;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.PodcastAdapter;
import app.search.ui.AllStationsFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.SectionStationsFragment;
import app.search.ui.TrendingStationsFragment;
import app.fragments.FavouritesFragment;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

/**
 * `mode` fixes the owner type: 0 podcasts, 1 radio, 2 AllStationsFragment, 3 LatestStationsFragment, 4
 * SectionStationsFragment, 5 TrendingStationsFragment, anything else FavouritesFragment. A mismatch throws
 * ClassCastException.
 */
public final class StartAppAdListener implements AdEventListener {

    public final int mode;
    public final Object owner;
    /**
     * The native-ad object whose getNativeAds result is handed to the adapter when onReceiveAd
     * fires.
     */
    public final StartAppNativeAd ad;

    public StartAppAdListener(Object owner, StartAppNativeAd ad, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.ad = ad;
    }

    private void gridAdFailed(Ad ad) {
    }

    private void listAdFailed(Ad ad) {
    }

    private void podcastsAdFailed(Ad ad) {
    }

    private void radioAdFailed(Ad ad) {
    }

    private void categoryAdFailed(Ad ad) {
    }

    private void countryAdFailed(Ad ad) {
    }

    private void historyAdFailed(Ad ad) {
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // The cases are listed out of numeric order, but each mode still maps to a single owner
        // type.
        switch (this.mode) {
            case 1: {
                ItemMenuAdapter adapter = ((RadioByActivity) this.owner).adapter;
                // The null check covers an ad that arrives before the screen has built its
                // adapter.
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
            case 0: {
                PodcastAdapter adapter = ((PodcastsByActivity) this.owner).podcastsAdapter;
                if (adapter != null) {
                    ArrayList<NativeAdDetails> nativeAds = this.ad.getNativeAds();
                    // The podcasts adapter keeps these ads apart from its admobNativeAds list, and
                    // both sources set the same isAdLoaded flag.
                    adapter.startAppNativeAds.addAll(nativeAds);
                    adapter.isAdLoaded = true;
                }
                break;
            }
            case 3: {
                ItemMenuAdapter adapter = ((LatestStationsFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
            case 4: {
                ItemMenuAdapter adapter = ((SectionStationsFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
            case 2: {
                ItemMenuAdapter adapter = ((AllStationsFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
            case 5: {
                ItemMenuAdapter adapter = ((TrendingStationsFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
            default: {
                ItemMenuAdapter adapter = ((FavouritesFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.addNativeAds(this.ad.getNativeAds());
                }
                break;
            }
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        int currentMode = this.mode;
    }
}
