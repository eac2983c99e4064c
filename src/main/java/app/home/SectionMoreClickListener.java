package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.SectionStationsFragment;
import lantevik.voxradio.activity.MainActivity;
import model.HomeSection;

/**
 * "More" of a server section: opens the whole section (kind 0 categories, 1 countries, 2 podcasts,
 * 3 stations) with the section id as the "id" argument, under the section title.
 */
public final class SectionMoreClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SectionMoreClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeSection section = (HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition());
        Fragment fragment = switch (kind) {
            case 0 -> new CategoryListFragment();
            case 1 -> new CountryListFragment();
            case 2 -> new PodcastListFragment();
            default -> new SectionStationsFragment();
        };
        Bundle args = new Bundle();
        args.putString("id", section.id);
        fragment.setArguments(args);
        MainActivity activity = (MainActivity) adapter.context;
        activity.replaceFragment(fragment, section.title, activity.fragmentManager);
        activity.updateToggleStates(5);
    }
}
