/*
 * Decides, for one of many list screens chosen by kind, whether to fetch more items. Each branch
 * reads the screen's loading flags and raises a busy flag before posting a deferred task to the
 * main looper. The busy flag means repeated calls to run do not queue a second load until the flag
 * is lowered again. The tasks are DeferredRunnable for the three activities and
 * CarouselRelayoutTask for the fragments, each carrying this listener and a per-screen code. Some
 * screens also hide a header or progress bar when nothing more is to be loaded.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.adapter.LoadingViewHolder;
import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.TrendingStationsFragment;
import I5.CarouselRelayoutTask;
import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;
import scroll.LayoutSpanCallback;
import tasks.DeferredRunnable;

import lantevik.voxradio.activity.NotificationActivity;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;

public final class CollectionScrollListener extends LayoutSpanCallback {

    /**
     * kind fixes the target type. The mapping is 0 NotificationActivity, 1 PodcastsByActivity, 2
     * RadioByActivity, 3 CategoryListFragment, 4 CountryListFragment, 5 AllStationsFragment, 6
     * PodcastListFragment, 7 LatestStationsFragment, 8 CountryFragment, 9 RecentGridFragment, 10
     * EpisodeFragment and 12 TrendingStationsFragment. Kind 11 and any unlisted value mean
     * FavouritesFragment. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor taking a Fragment and a GridLayoutManager suits grid screens. The Object
     * overload takes a LinearLayoutManager and also serves the activity kinds.
     */
    public CollectionScrollListener(androidx.fragment.app.Fragment host, GridLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = host;
    }

    public CollectionScrollListener(Object target, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Boolean asBoolean = false;
                NotificationActivity activity = (NotificationActivity) target;

                // Comparing through a Boolean constant means a null isLoading takes the else
                // branch instead of throwing.
                if (asBoolean.equals(activity.isLoading)) {
                    activity.isLoading = true;
                    // A zero delay still defers the load to a later main-thread message, after
                    // this call returns. Raising isLoading first blocks a second post in the
                    // meantime.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(this, 4), 0);
                } else {
                    // When a load is already running, or the flag is null, the static footer bar
                    // is hidden instead.
                    LoadingViewHolder.thirdBar.setVisibility(8);
                }
                break;
            }
            case 1: {
                PodcastsByActivity activity = (PodcastsByActivity) this.target;

                if (!activity.isFinishing()) {
                    Boolean asBoolean = true;
                    // A page is requested only when neither isLoading nor isSearching is set.
                    // isSearching is then raised to hold back repeats.
                    if (asBoolean.equals(!(activity.isLoading || activity.isSearching))) {

                        activity.isSearching = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(this, 5), 0);
                    }
                }
                break;
            }
            case 2: {
                Boolean asBoolean = true;
                RadioByActivity activity = (RadioByActivity) this.target;

                // More stations are requested only after the first load has finished (isFirstLoad
                // false) and while no load-more is already running.
                if (asBoolean.equals(!activity.isFirstLoad)) {

                    if (asBoolean.equals(!activity.isLoadingMore)) {

                        activity.isLoadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(this, 6), 0);
                    }
                }
                break;
            }
            case 3: {
                CategoryListFragment fragment = (CategoryListFragment) this.target;

                // getActivity() is null once the fragment is detached. In that case this branch,
                // like every fragment branch below, does nothing.
                if (fragment.getActivity() != null) {
                    Boolean asBoolean = true;

                    // While loading is true, only the header is hidden. Otherwise a relayout is
                    // posted once; hasLoaded guards it, and a null hasLoaded posts nothing.
                    if (asBoolean.equals(fragment.loading)) {
                        fragment.categoryAdsView.hideHeader();
                    } else {
                        if (Boolean.FALSE.equals(fragment.hasLoaded)) {

                            fragment.hasLoaded = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 1), 0);
                        }
                    }
                }
                break;
            }
            case 4: {
                CountryListFragment fragment = (CountryListFragment) this.target;

                if (fragment.getActivity() != null) {
                    Boolean asBoolean = true;

                    // Follows the same once-only pattern as kind 3, applied to the country list
                    // and its own ads view.
                    if (asBoolean.equals(fragment.loading)) {
                        fragment.countryAdsView.hideHeader();
                    } else {
                        if (Boolean.FALSE.equals(fragment.hasLoaded)) {

                            fragment.hasLoaded = true;

                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 2), 0);
                        }
                    }
                }
                break;
            }
            case 5: {
                AllStationsFragment fragment = (AllStationsFragment) this.target;

                if (fragment.getActivity() != null) {
                    Boolean asBoolean = false;

                    // Both isOver and isLoadMore must be exactly false, so a null flag blocks
                    // loading. isLoadMore is raised before posting to stop duplicate loads.
                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 3), 0);
                        }
                    }
                }
                break;
            }
            case 6: {
                PodcastListFragment fragment = (PodcastListFragment) this.target;

                if (fragment.getActivity() != null) {

                    Boolean asBoolean = true;

                    // While isLoading is true, the header is hidden. Otherwise a refresh is posted
                    // only while isRefreshing is exactly false, and isRefreshing is raised first.
                    if (asBoolean.equals(fragment.isLoading)) {
                        fragment.adapter.hideHeader();
                    } else {
                        if (Boolean.FALSE.equals(fragment.isRefreshing)) {

                            fragment.isRefreshing = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 4), 0);
                        }
                    }
                }
                break;
            }
            case 7: {
                LatestStationsFragment fragment = (LatestStationsFragment) this.target;

                if (fragment.getActivity() != null) {

                    Boolean asBoolean = false;

                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 5), 0);
                        }
                    }
                }
                break;
            }
            case 8: {
                CountryFragment fragment = (CountryFragment) this.target;

                if (fragment.getActivity() != null) {

                    Boolean asBoolean = false;

                    // The pattern matches kind 5, but when isOver is anything other than false
                    // (true or null) the adapter's header is hidden.
                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 7), 0);
                        }
                    } else {
                        fragment.adapter.hideHeader();
                    }
                }
                break;
            }
            case 9: {
                RecentGridFragment fragment = (RecentGridFragment) this.target;

                if (fragment.getActivity() != null) {

                    Boolean asBoolean = false;

                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 8), 0);
                        }
                    } else {
                        // With no more items to load, the grid's progress bar is hidden instead.
                        fragment.progressBar.setVisibility(8);
                    }
                }
                break;
            }
            case 10: {
                EpisodeFragment fragment = (EpisodeFragment) this.target;

                if (fragment.getActivity() != null) {
                    Boolean asBoolean = false;

                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 9), 0);
                        }
                    } else {
                        // Same end-of-list handling as kind 8: once isOver is not false, the
                        // header goes away.
                        fragment.adapter.hideHeader();
                    }
                }
                break;
            }
            case 12: {
                TrendingStationsFragment fragment = (TrendingStationsFragment) this.target;

                if (fragment.getActivity() != null) {
                    Boolean asBoolean = false;

                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            // The task codes do not follow kind: kind 12 posts code 6, kind 7
                            // posts 5, and kind 8 posts 7.
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 6), 0);
                        }
                    }
                }
                break;
            }
            default: {
                // Reached by kind 11 and by any value not listed above.
                FavouritesFragment fragment = (FavouritesFragment) this.target;

                if (fragment.getActivity() != null) {
                    Boolean asBoolean = false;

                    if (asBoolean.equals(fragment.isOver)) {

                        if (asBoolean.equals(fragment.isLoadMore)) {

                            fragment.isLoadMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(new CarouselRelayoutTask(this, 10), 0);
                        }
                    }
                }
                break;
            }
        }
    }
}
