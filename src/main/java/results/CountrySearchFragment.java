package results;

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
import app.ads.adapter.EpisodeAdapter;
import app.fetch.ListFetchTask;
import app.fragments.CountryAdListener;
import app.search.ui.TypedDelegate;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import listeners.CountryListener;

/**
 * Country search (tag search_country): the "cou_list" page for the text in AppConfig.lastEvent,
 * in the country grid with its native ads (TypedDelegate kind 11 fills it).
 */
public class CountrySearchFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public EpisodeAdapter adapter;
    public AdLoader adLoader;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ItemListener adManager;
    public String errorMessage = "";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public Boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        adManager = new ItemListener(requireActivity(), new CountryAdListener(this));
        progressBar = view.findViewById(R.id.progressBar);
        emptyLayout = view.findViewById(R.id.container_empty);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadData();
        return view;
    }

    public void loadData() {
        if (!adManager.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmpty();
            return;
        }
        isLoading = true;
        new ListFetchTask((CountryListener) new TypedDelegate(this, 11), adManager.buildRequestBody("cou_list", page, "", "",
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
            errorView.findViewById(R.id.fram_artist).setVisibility(View.GONE);
            emptyLayout.addView(errorView);
        }
    }
}
