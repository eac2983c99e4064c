package fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.ItemListener;
import app.ads.adapter.HomeSectionAdapter;
import app.fetch.HomeTask;
import app.misc.ImageLoader;
import app.search.ui.TaggedDelegate;
import app.search.ui.TypedDelegate;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import menu.FragmentMenuProvider;
import model.HomeSection;

/**
 * The home search (tag search): one "get_search" request for the text in AppConfig.lastEvent,
 * whose station, category, country and podcast lists show as home sections; its own search box
 * asks again for a new text.
 */
public class ItemListFragment extends Fragment {
    public final ArrayList<HomeSection> itemList = new ArrayList<>();
    public HomeSectionAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public ItemListener networkHelper;
    public String errorMessage = "";
    public final TypedDelegate searchListener = new TypedDelegate(this, 9);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        networkHelper = new ItemListener(requireActivity());
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.container_empty);
        view.findViewById(R.id.fab).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadData();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 9), getViewLifecycleOwner());
        return view;
    }

    // The search's sections; TypedDelegate's search clears them under this name
    public ArrayList<HomeSection> getItems() {
        return itemList;
    }

    public void loadData() {
        if (!networkHelper.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        HomeTask task = new HomeTask(1);
        task.view = new TaggedDelegate(this, 6);
        task.sections = new ArrayList<>();
        task.body = networkHelper.buildRequestBody("get_search", 0, "", "", AppConfig.lastEvent, "",
                new ImageLoader(requireContext()).getUserId(), "", "", "", "", "", "", "", null);
        task.execute(null);
    }

    public void setEmpty() {
        if (!itemList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            View errorView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_container, null);
            ((TextView) errorView.findViewById(R.id.txt_error)).setText(errorMessage);
            errorView.findViewById(R.id.hero_image).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadData();
            });
            emptyView.addView(errorView);
        }
        progressBar.setVisibility(View.GONE);
    }
}
