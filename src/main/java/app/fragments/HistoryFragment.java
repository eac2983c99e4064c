package app.fragments;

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
import app.fetch.ListFetchTask;
import app.misc.ImageLoader;
import app.settings.AppConfig;
import app.ui.callbacks.ClickHandler;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.PlayerService;
import okhttp3.MultipartBody;
import utils.AppDatabaseHelper;

/**
 * History: the stations played last (ids from the local database, newest first) as a
 * "get_recent_radio" list; a premium station costs a credit or a rewarded ad, like the station
 * lists. RecentGridFragment (recent grid) and FavouritesFragment (saved) are the same screen with
 * another layout or request.
 */
public class HistoryFragment extends Fragment {
    public final ArrayList items = new ArrayList<>();
    public ItemMenuAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton fab;
    public ItemListener api;
    public ImageLoader sharedPref;
    public String errorMessage = "";
    public String region = "history";
    public int page = 1;
    public Boolean isOver = false;
    public Boolean isLoadMore = false;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        sharedPref = new ImageLoader(requireContext());
        api = new ItemListener(requireActivity(), new HistoryLoadListener(this));
        progressBar = rootView.findViewById(R.id.progressBar);
        emptyLayout = rootView.findViewById(R.id.container_empty);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        fab = rootView.findViewById(R.id.fab);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setupList();
        loadData();
        return rootView;
    }

    // One page of the recently played stations
    public void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public MultipartBody buildRequest() {
        AppDatabaseHelper db = new AppDatabaseHelper(requireContext());
        String recentIds = db.getRecent();
        db.close();
        return api.buildRequestBody("get_recent_radio", page, recentIds == null ? "" : recentIds, "", "", "",
                sharedPref.getUserId(), "", "", "", "", "", "", "", null);
    }

    // The empty view's retry code of ClickHandler (20 history, 22 recent, else saved)
    public int retryCode() {
        return 20;
    }

    public void loadData() {
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmpty();
            return;
        }
        new ListFetchTask(new HistoryLoadListener(this), buildRequest()).execute(null);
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
            errorView.findViewById(R.id.text_retry).setOnClickListener(new ClickHandler(retryCode(), this, rootView));
            emptyLayout.addView(errorView);
        }
    }
}
