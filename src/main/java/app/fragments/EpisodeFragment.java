package app.fragments;

import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import app.ads.ItemListener;
import app.ads.adapter.NativeAdAdapter;
import app.fetch.ListFetchTask;
import app.search.ui.GridSpanLookup;
import app.search.ui.TaggedDelegate;
import app.search.ui.TypedDelegate;
import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.CollectionScrollListener;
import lantevik.voxradio.R;
import listeners.OnPodcastClick;
import menu.FragmentMenuProvider;

/**
 * Podcast search (tag search_podcast): the paged "podcasts_list" for the text in AppConfig.lastEvent,
 * in the two-column podcast grid with native ads; its own search box starts the list again.
 */
public class EpisodeFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public NativeAdAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ItemListener connection;
    public ItemListener adManager;
    public AdLoader adLoader;
    public String errorMessage = "";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public Boolean isLoading = false;
    public View rootView;
    public final TaggedDelegate searchListener = new TaggedDelegate(this, 10);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        connection = new ItemListener(requireActivity(), new EpisodeAdListener(this));
        adManager = connection;
        progressBar = rootView.findViewById(R.id.progressBar);
        emptyLayout = rootView.findViewById(R.id.container_empty);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager, 5));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 10));
        loadData();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 8), getViewLifecycleOwner());
        return rootView;
    }

    public void loadData() {
        if (!connection.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmpty();
            return;
        }
        isLoading = true;
        new ListFetchTask((OnPodcastClick) new TypedDelegate(this, 12), connection.buildRequestBody("podcasts_list", page, "", "",
                AppConfig.lastEvent, "", "", "", "", "", "", "", "", "", null)).execute(null);
    }

    public void showEmpty() {
        progressBar.setVisibility(View.INVISIBLE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            View errorView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_error, null);
            ((TextView) errorView.findViewById(R.id.txt_error)).setText(errorMessage);
            errorView.findViewById(R.id.text_retry).setOnClickListener(new ClickHandler(23, this, rootView));
            emptyLayout.addView(errorView);
        }
    }
}
