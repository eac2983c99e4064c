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

import app.actions.ActivityRef;
import app.ads.ItemListener;
import app.ads.adapter.ItemMenuAdapter;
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
 * All stations (tag FragmentLatest): the paged "get_search_radio" station list, one credit per premium play, a button back to the top.
 */
public class AllStationsFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public ItemMenuAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public FloatingActionButton topButton;
    public ItemListener api;
    public ImageLoader sharedPref;
    public String errorMessage = "";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public String searchText = "";
    public String region = "stations";
    public final ActivityRef retryAction = new ActivityRef(this, 27);
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        sharedPref = new ImageLoader((Context) requireActivity());
        api = new ItemListener(requireActivity(), new LatestAdListener(this));
        emptyContainer = view.findViewById(R.id.container_empty);
        topButton = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new LatestScrollListener(this, layoutManager));
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 5));
        topButton.setOnClickListener(new ClickListener(this, 13));
        loadData();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 3), getViewLifecycleOwner());
        return view;
    }

    public void loadData() {
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        new ListFetchTask(new StationsRewardHandler(this), api.buildRequestBody("get_search_radio", page, "", "", searchText, "",
                sharedPref.getUserId(), "", "", "", "", "", "", "", null)).execute(null);
    }

    public void openItem(int position) {
        AppConfig.sessionActive = true;
        if (!AppConfig.region.equals(region)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(items);
            AppConfig.region = region;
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
            emptyView.findViewById(R.id.hero_image).setOnClickListener(new ClickHandler(15, this, emptyView));
            emptyContainer.addView(emptyView);
        }
    }
}
