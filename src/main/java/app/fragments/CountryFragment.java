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

import java.util.ArrayList;

import app.ads.ItemListener;
import app.ads.adapter.CountryAdapter;
import app.fetch.ListFetchTask;
import app.search.ui.GridSpanLookup;
import app.search.ui.TaggedDelegate;
import app.search.ui.TypedDelegate;
import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.CollectionScrollListener;
import lantevik.voxradio.R;
import listeners.CategoryListener;
import menu.FragmentMenuProvider;

/**
 * Category search (tag search_category): the paged "cat_list" for the text in AppConfig.lastEvent,
 * in the three-column category grid; its own search box starts the list again for a new text.
 */
public class CountryFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public CountryAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ItemListener connection;
    public String errorMessage = "";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public Boolean isLoading = false;
    public View rootView;
    public final TaggedDelegate searchListener = new TaggedDelegate(this, 7);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        connection = new ItemListener(requireActivity(), new CountryClickListener(this));
        progressBar = rootView.findViewById(R.id.progressBar);
        emptyLayout = rootView.findViewById(R.id.container_empty);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager, 3));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 8));
        loadData();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 7), getViewLifecycleOwner());
        return rootView;
    }

    public void loadData() {
        if (!connection.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmpty();
            return;
        }
        isLoading = true;
        new ListFetchTask((CategoryListener) new TypedDelegate(this, 10), connection.buildRequestBody("cat_list", page, "", "",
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
            errorView.findViewById(R.id.text_retry).setOnClickListener(new ClickHandler(21, this, rootView));
            emptyLayout.addView(errorView);
        }
    }
}
