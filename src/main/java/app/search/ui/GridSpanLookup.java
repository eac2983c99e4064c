/*
 * Decides how many grid columns each position takes for six grid screens, picked by type: 0
 * CategoryListFragment, 1 CountryListFragment, 2 PodcastListFragment, 3 CountryFragment, 4
 * RecentGridFragment, and any other value EpisodeFragment. Each branch casts the stored fragment
 * to its class and consults that screen's adapter, so the fragment passed in must match the type.
 */
package app.search.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.RecentGridFragment;
import div.core.VariableBinder;

public final class GridSpanLookup extends VariableBinder {
    public final int type;
    public final Fragment fragment;
    public final GridLayoutManager layoutManager;

    // Ad rows (view type -2) and the trailing footer span the whole row
    @Override
    public final int getSpanSize(int position) {
        switch (this.type) {
            case 0:
                CategoryListFragment fragment = (CategoryListFragment) this.fragment;
                if (fragment.categoryAdsView.getItemViewType(position) != -2) {
                    // A position equal to items.size() is the slot just past the last item: with 9
                    // items in 3 columns, positions 0 to 8 of other view types take 1 column and
                    // position 9 takes all 3.
                    if (position != fragment.categoryAdsView.items.size()) {
                        return 1;
                    }
                }
                // getSpanCount() is read at call time, so a later change to the manager's column
                // count is picked up here.
                return this.layoutManager.getSpanCount();
            case 1:
                CountryListFragment fragment2 = (CountryListFragment) this.fragment;
                if (fragment2.countryAdsView.getItemViewType(position) != -2) {
                    if (position != fragment2.countryAdsView.items.size()) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
            case 2:
                PodcastListFragment fragment3 = (PodcastListFragment) this.fragment;
                if (fragment3.adapter.getItemViewType(position) != -2) {
                    if (position != fragment3.adapter.items.size()) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
            case 3:
                CountryFragment fragment4 = (CountryFragment) this.fragment;
                if (fragment4.adapter.getItemViewType(position) != -2) {
                    if (position != fragment4.adapter.items.size()) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
            case 4:
                RecentGridFragment fragment5 = (RecentGridFragment) this.fragment;
                if (fragment5.adapter.getItemViewType(position) != -2) {
                    if (position != fragment5.adapter.items.size()) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
            default:
                EpisodeFragment episodeFragment = (EpisodeFragment) this.fragment;
                if (episodeFragment.adapter.getItemViewType(position) != -2) {
                    if (position != episodeFragment.adapter.items.size()) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
        }
    }

    /**
     * CategoryListFragment passes type 0 and CountryListFragment passes 1; a type that disagrees
     * with the fragment's class fails with ClassCastException in getSpanSize.
     */
    public GridSpanLookup(Fragment fragment, GridLayoutManager layoutManager, int type) {
        super(5);
        this.type = type;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
