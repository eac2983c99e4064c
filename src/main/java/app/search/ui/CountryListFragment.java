/*
 * Shows countries in a three-column grid, with a message panel for empty or offline states, and
 * holds the state CountriesAdListener reads: nativeAds, adLoader, countryAdsView and items.
 * onCreateView reads an optional id, builds the grid with span rule type 1, adds scroll paging
 * only without an id, makes AppConfig.dataLimit even and calls loadCountries. loadCountries either
 * shows a connection error or starts a ListFetchTask reporting to a ResultCallback tagged 22.
 * updateVisibility picks grid or panel by whether items is empty.
 */
package app.search.ui;

import app.actions.ActivityRef;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.CollectionScrollListener;
import app.ads.adapter.EpisodeAdapter;
import app.settings.AppConfig;
import app.fetch.ListFetchTask;
import menu.FragmentMenuProvider;
import listeners.CountryListener;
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

public class CountryListFragment extends Fragment {

    public Boolean hasLoaded = false;
    public String emptyMessage = "";
    public String countryId = "";
    public int page = 1;
    public Boolean loading = false;
    public Boolean hasMore = false;
    public Boolean isHome = false;

    /**
     * CountriesAdListener appends each loaded native ad here and hands the whole list to
     * countryAdsView once adLoader stops loading.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;

    public ArrayList items;

    /**
     * Read by GridSpanLookup type 1 for span sizes and by CountriesAdListener for click lookups
     * and ad insertion.
     */
    public EpisodeAdapter countryAdsView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout container;
    public ItemListener adapter;
    
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);

        adapter = new ItemListener(getActivity(), new CountriesAdListener(this));
        try {
            // A missing Bundle makes getArguments() null and throws into the catch, giving isHome
            // false; any Bundle gives isHome true, even one without id, which leaves countryId
            // null.
            countryId = getArguments().getString("id");
            isHome = true;
        }catch (Exception e){
            countryId = "";
            isHome = false;
        }

        items = new ArrayList<>();
        page = 1;
        loading = false;

        progressBar = rootView.findViewById(R.id.pb_main);
        this.container = rootView.findViewById(R.id.container_main);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        // GridLayoutManager setup
        getActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, layoutManager, 1));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (Boolean.FALSE.equals(isHome)) {
            // Scroll paging is attached only for the plain country list; with an id no scroll
            // listener is added here.
            recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 4));
        }

        // round the shared limit up to an even number
        int DATA_LIMIT = AppConfig.dataLimit;
        // Shared static value: an odd limit such as 25 becomes 26 for every screen that reads it,
        // and an even one is stored back as is.
        if (DATA_LIMIT % 2 != 0) {
            DATA_LIMIT++;
            AppConfig.dataLimit = DATA_LIMIT;
        } else {
            AppConfig.dataLimit = DATA_LIMIT;
        }

        loadCountries();

        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 2), getViewLifecycleOwner());

        return rootView;
    }

    public final void loadCountries() {

        // Without a network the freshly created items is empty, so updateVisibility shows the
        // error panel and nothing is fetched.
        if (!adapter.isNetworkAvailable()) {
            emptyMessage = getString(R.string.err_info_connection);
            updateVisibility();
            return;
        }

        // home_collections when an id was given, else cou_list; page and countryId fill the
        // request, and the other fields are empty or null.
        String listType = Boolean.TRUE.equals(isHome) ? "home_collections" : "cou_list";

        new ListFetchTask((CountryListener) new ResultCallback(this, 22), adapter.buildRequestBody(
                listType,
                page, countryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute(null);
    }

    public final void updateVisibility() {

        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the spinner's space in the layout, unlike the GONE used when the
            // grid is shown.
            progressBar.setVisibility(View.INVISIBLE);

            container.removeAllViews();

            View inflatedLayout = ((LayoutInflater)requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.not_available, null);
            TextView textView = inflatedLayout.findViewById(R.id.text_info);
            textView.setText(emptyMessage);
            // Retry taps are handled by ClickHandler code 14, which is given the inflated panel.
            inflatedLayout.findViewById(R.id.text_retry).setOnClickListener(new ClickHandler(14, this, inflatedLayout));
            container.addView(inflatedLayout);
        }
    }

    public final ActivityRef retryAction = new ActivityRef(this, 29);
}
