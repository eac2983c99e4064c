/*
 * Shows a two-column grid of items loaded from the server, in one of two modes chosen by whether
 * the fragment gets an "id" argument. With an id it makes a single "home_collections" request for
 * that id; without one it requests "podcasts_list" by page and adds a scroll listener that gets
 * this fragment. onCreateView binds the views and configures the grid before it starts the first
 * load. Each load result goes to a callback bound to this fragment. updateEmptyState switches
 * between the list and an inflated error view with a retry handler.
 */
package app.search.ui;

import app.ads.adapter.NativeAdAdapter;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.CollectionScrollListener;
import app.settings.AppConfig;
import app.fetch.ListFetchTask;
import app.dispatch2.ResultCallback;
import app.ads.ItemListener;
import listeners.OnPodcastClick;
import menu.FragmentMenuProvider;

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

import lantevik.voxradio.R;

public class PodcastListFragment extends Fragment {

    public Boolean isLoading = false;
    /**
     * isLastPage and page are reset in onCreateView, so a recreated view starts paging again from
     * page 1.
     */
    public Boolean isRefreshing = false, isLastPage = false;
    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    @Nullable
    public NativeAdAdapter adapter;
    public AdLoader adLoader;
    public final ArrayList pendingAds = new ArrayList<>();
    /**
     * errorMessage stays null until a load fails, and updateEmptyState shows whatever it holds at
     * that moment.
     */
    public String id = "", errorMessage;
    public int page = 1;
    public ItemListener api;
    public Boolean hasIdArgument = false;
    public RecyclerView recyclerView;
    public final TypedDelegate refreshTask = new TypedDelegate(this, 0);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // api must exist before loadCollections runs, because that method uses it for the network
        // check and to build the request body.
        api = new ItemListener(requireContext(), new PodcastsAdListener(this));
        // Without an arguments bundle, getArguments() returns null and the exception falls into
        // the catch, which selects list mode; a bundle lacking "id" still sets hasIdArgument to
        // true, with id null.
        try {
            id = getArguments().getString("id");
            hasIdArgument = true;
        } catch (Exception ignored) {
            id = "";
            hasIdArgument = false;
        }

        // Because these are reset here, each new view starts from an empty list, even if the
        // fragment instance itself was kept.
        items = new ArrayList<>();
        page = 1;
        isLastPage = false;
        progressBar = view.findViewById(R.id.progressBar);
        emptyContainer = view.findViewById(R.id.container_empty);
        recyclerView = view.findViewById(R.id.recyclerView);

        // Layout Manager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The span count 2 is passed both to the lookup and to the layout manager, so they must
        // change together.
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager, 2));
        recyclerView.setLayoutManager(gridLayoutManager);

        // Add item animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Paging on scroll is attached only in list mode, since the id mode makes just one
        // request.
        if (Boolean.FALSE.equals(hasIdArgument)) {
            recyclerView.addOnScrollListener(new CollectionScrollListener(this, gridLayoutManager, 6));
        }

        // Keep the value even
        if (AppConfig.nativeAdPosition % 2 != 0) {
            AppConfig.nativeAdPosition = AppConfig.nativeAdPosition + 1;
        } else {
            AppConfig.nativeAdPosition = AppConfig.nativeAdPosition;
        }

        // The load starts only after the views exist, because its no-network path calls
        // updateEmptyState, which touches all three views.
        loadCollections();

        // Tying the provider to the view lifecycle owner removes the menu entries when this view
        // is destroyed.
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 4), getViewLifecycleOwner());
        return view;
    }

    public final void loadCollections() {
        // With no network, no request is sent, and the error goes straight to the empty view.
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }

        // Example: opened with id "7", it requests "home_collections" for "7"; opened with no
        // arguments, it requests "podcasts_list" with an empty id.
        String method_name = Boolean.TRUE.equals(hasIdArgument) ? "home_collections" : "podcasts_list";

        new ListFetchTask((OnPodcastClick) new ResultCallback(this, 25),
                api.buildRequestBody(method_name, page, id, "", "",
                        "", "", "", "",
                        "", "", "",
                        "", "", null)).execute(null);
    }

    public final void updateEmptyState() {
        // The choice rests only on whether items is empty; errorMessage is ignored when there are
        // items to show.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps repeated calls from stacking several error views inside the
            // container.
            emptyContainer.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = layoutInflater.inflate(R.layout.empty_container, null);

            TextView txt_error = emptyView.findViewById(R.id.txt_error);
            txt_error.setText(errorMessage);

            // The hero_image view serves as the retry button.
            View btnRetry = emptyView.findViewById(R.id.hero_image);
            View.OnClickListener retryAction = new ClickHandler(16, this, emptyView);
            btnRetry.setOnClickListener(retryAction);

            emptyContainer.addView(emptyView);
        }
    }
}
