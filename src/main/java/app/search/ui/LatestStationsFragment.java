package app.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.ads.ItemListener;
import app.ads.adapter.ItemMenuAdapter;
import app.dispatch2.ResultCallback;
import app.fetch.ListFetchTask;
import app.misc.ImageLoader;
import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.CollectionScrollListener;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.PlayerService;
import listeners.RadioListener;
import menu.FragmentMenuProvider;

/**
 * Latest stations (tag FragmentRecent): the paged "get_latest" station list, one credit per premium play, a button back to the top.
 */
public class LatestStationsFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public ItemMenuAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public FloatingActionButton fab;
    public ItemListener api;
    public ImageLoader sharedPref;
    public String errorMessage = "";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public androidx.appcompat.widget.SearchView searchView;
    public final ResultCallback retryAction = new ResultCallback(this, 27);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        sharedPref = new ImageLoader((Context) requireActivity());
        api = new ItemListener(requireActivity(), new RecentAdListener(this));
        emptyContainer = view.findViewById(R.id.container_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecentScrollListener(this, layoutManager));
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 7));
        fab.setOnClickListener(new ClickListener(this, 14));
        loadData();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 5), getViewLifecycleOwner());
        return view;
    }

    public final void loadData() {
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        new ListFetchTask(new EpisodesRewardHandler(this), api.buildRequestBody("get_latest", page, "", "", "", "",
                sharedPref.getUserId(), "", "", "", "", "", "", "", null)).execute(null);
    }

    public void playTrack(int position) {
        AppConfig.sessionActive = true;
        if (!AppConfig.region.equals("latest")) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(items);
            AppConfig.region = "latest";
            AppConfig.queueChanged = true;
        }
        AppConfig.queuePosition = position;
        Intent intent = new Intent(requireActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    public final void updateEmptyState() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_container, null);
            ((TextView) emptyView.findViewById(R.id.txt_error)).setText(errorMessage);
            emptyView.findViewById(R.id.hero_image).setOnClickListener(new ClickHandler(17, this, emptyView));
            emptyContainer.addView(emptyView);
        }
    }
}
