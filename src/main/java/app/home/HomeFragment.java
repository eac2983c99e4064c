package app.home;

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
import app.dispatch2.ResultCallback;
import app.fetch.HomeTask;
import app.misc.ImageLoader;
import app.search.ui.TaggedDelegate;
import lantevik.voxradio.R;
import menu.FragmentMenuProvider;
import model.HomeSection;
import utils.AppDatabaseHelper;

/**
 * The home screen: "get_home" with the recently played ids, shown as HomeAdapter sections
 * (ResultCallback kind 20 fills it); its search opens the station search.
 */
public class HomeFragment extends Fragment {
    public final ArrayList<HomeSection> sectionList = new ArrayList<>();
    public HomeAdapter adapterHome;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout frameEmpty;
    public String errorMsg = "";
    public ItemListener api;
    public final TaggedDelegate searchListener = new TaggedDelegate(this, 1);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        api = new ItemListener(requireActivity());
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        frameEmpty = view.findViewById(R.id.container_empty);
        view.findViewById(R.id.fab).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadHome();
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 0), getViewLifecycleOwner());
        return view;
    }

    public final void loadHome() {
        if (!api.isNetworkAvailable()) {
            errorMsg = getString(R.string.err_internet_not_connected);
            setEmpty();
            return;
        }
        AppDatabaseHelper db = new AppDatabaseHelper(requireContext());
        String recentIds = db.getRecent();
        db.close();
        HomeTask task = new HomeTask(0);
        task.view = new ResultCallback(this, 20);
        task.sections = new ArrayList<>();
        task.body = api.buildRequestBody("get_home", 0, recentIds == null ? "" : recentIds, "", "", "",
                new ImageLoader(requireContext()).getUserId(), "", "", "", "", "", "", "", null);
        task.execute(null);
    }

    public final void setEmpty() {
        if (!sectionList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            frameEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            frameEmpty.setVisibility(View.VISIBLE);
            frameEmpty.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_container, null);
            ((TextView) emptyView.findViewById(R.id.txt_error)).setText(errorMsg);
            emptyView.findViewById(R.id.hero_image).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                frameEmpty.setVisibility(View.GONE);
                loadHome();
            });
            frameEmpty.addView(emptyView);
        }
        progressBar.setVisibility(View.GONE);
    }
}
