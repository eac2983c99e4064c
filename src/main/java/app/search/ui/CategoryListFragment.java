/*
 * Shows categories from a server in a three-column grid, with a message panel for empty or offline
 * states. onCreateView reads an optional id argument, builds the grid with span rule type 0, adds
 * scroll paging only when no argument was supplied, evens out the shared AppConfig.dataLimit and
 * starts the first fetch. loadCategories either records a connection error and shows the panel, or
 * starts a ListFetchTask whose results go to a ResultCallback tagged 21. updateVisibility chooses
 * between grid and panel by whether items is empty.
 */
package app.search.ui;

import app.actions.ActivityRef;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.CollectionScrollListener;
import app.ads.adapter.CountryAdapter;
import app.settings.AppConfig;
import app.fetch.ListFetchTask;
import menu.FragmentMenuProvider;
import listeners.CategoryListener;
import app.ads.ItemListener;
import app.dispatch2.ResultCallback;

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
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import lantevik.voxradio.R;

public class CategoryListFragment extends Fragment {

    public Boolean hasLoaded = false;
    public String emptyMessage = "";
    public String categoryId = "";
    public int page = 1;
    public Boolean loading = false;
    public Boolean hasMore = false;
    public Boolean isHome = false;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;

    /**
     * Raw list of loaded entries, recreated empty on every onCreateView; updateVisibility looks
     * only at whether it is empty.
     */
    public ArrayList items;

    public CountryAdapter categoryAdsView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout container;
    public ItemListener adapter;
    
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);

        adapter = new ItemListener(requireContext(), new CategoriesAdListener(this));
        try {
            // Without arguments getArguments() returns null and the call throws, which lands in
            // the catch; so isHome ends true whenever a Bundle exists, and a Bundle lacking id
            // leaves categoryId null with isHome still true.
            categoryId = getArguments().getString("id");
            isHome = true;
        }catch (Exception e){
            categoryId = "";
            isHome = false;
        }

        items = new ArrayList<>();
        page = 1;
        loading = false;

        progressBar = rootView.findViewById(R.id.pb_main);
        this.container = rootView.findViewById(R.id.container_main);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        // GridLayoutManager setup
        requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Type 0 makes the lookup treat this fragment as a CategoryListFragment and read span
        // sizes from categoryAdsView.
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager, 0));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (Boolean.FALSE.equals(isHome)) {
            recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 3));
        }

        // round the shared limit up to an even number
        int DATA_LIMIT = AppConfig.dataLimit;
        // AppConfig.dataLimit is static, so this changes it for every screen: 15 becomes 16, while
        // 20 is written back unchanged.
        if (DATA_LIMIT % 2 != 0) {
            DATA_LIMIT++;
            AppConfig.dataLimit = DATA_LIMIT;
        } else {
            AppConfig.dataLimit = DATA_LIMIT;
        }

        loadCategories();

        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 1), getViewLifecycleOwner());

        return rootView;
    }

    public final void loadCategories() {

        // Offline: items is still empty after onCreateView, so updateVisibility shows the panel
        // with the connection error and no request is sent.
        if (!adapter.isNetworkAvailable()) {
            emptyMessage = getString(R.string.err_info_connection);
            updateVisibility();
            return;
        }

        // An id argument selects the home_collections list, otherwise cat_list; the current page
        // and categoryId go into the request body, with the remaining fields left empty or null.
        String listType = Boolean.TRUE.equals(isHome) ? "home_collections" : "cat_list";

        new ListFetchTask((CategoryListener) new ResultCallback(this, 21), adapter.buildRequestBody(
                listType,
                page, categoryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute(null);
    }

    public final void updateVisibility() {

        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first keeps repeated calls from stacking several message panels in the
            // container.
            container.removeAllViews();

            View inflatedLayout = ((LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.not_available, null);
            TextView textView = inflatedLayout.findViewById(R.id.text_info);
            textView.setText(emptyMessage);
            // Retry taps go to ClickHandler with code 13, which also receives the inflated panel.
            inflatedLayout.findViewById(R.id.text_retry).setOnClickListener(new ClickHandler(13,this, inflatedLayout));
            container.addView(inflatedLayout);
        }
    }

    public final ActivityRef retryAction = new ActivityRef(this, 28);
}
