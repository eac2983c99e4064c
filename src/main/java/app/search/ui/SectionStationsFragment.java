/*
 * Shows the stations of one home section in a vertical list and starts playback of the station the
 * user picks. onCreateView builds the section key from the "id" argument, wires the list, scroll
 * listener and button, and then calls loadSections. loadSections sends a "home_collections"
 * request that carries the user id and passes the result to SectionRadioLoadListener, which fills
 * items and the adapter. playTrack moves the shared play queue to this section when needed and
 * asks PlayerService to play. While started, the fragment listens on EventBus for sticky
 * CategoryItem events and redraws its rows.
 */
package app.search.ui;

import app.ads.adapter.ItemMenuAdapter;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickListener;
import app.settings.AppConfig;
import model.CategoryItem;
import app.fetch.ListFetchTask;
import app.dispatch2.ResultCallback;
import app.ads.ItemListener;
import menu.FragmentMenuProvider;
import app.misc.ImageLoader;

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

import lantevik.voxradio.R;
import lantevik.voxradio.activity.PlayerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectionStationsFragment extends Fragment {

    public ArrayList items;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public ItemMenuAdapter adapter;
    public String id = "", errorMessage;
    public ItemListener api;
    public RecyclerView recyclerView;
    /**
     * playTrack compares this key with AppConfig.region to decide whether the shared queue already
     * holds this section.
     */
    public String sectionKey = "homesec";
    /**
     * Provides the user id for requests and the reward credit count that SectionRadioLoadListener
     * reads and spends.
     */
    public ImageLoader creditManager;
    public final ResultCallback retryAction = new ResultCallback(this, 29);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        creditManager = new ImageLoader((Context) getActivity());
        // Ad callbacks go to SectionRadioListener, which plays the item once an ad finishes.
        api = new ItemListener(getActivity(), new SectionRadioListener(this));

        // Arguments are required here, with no fallback: a fragment created without a bundle
        // throws. Example: id "12" produces the key "homesec12".
        id = getArguments().getString("id");
        sectionKey = sectionKey.concat(id);

        items = new ArrayList<>();
        emptyContainer = view.findViewById(R.id.container_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);

        // Layout Manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // Add item animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list does not pass its scrolling to a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new SectionRadioScrollListener(this, mLayoutManager));

        fab.setOnClickListener(new ClickListener(this, 15));

        // Called only after every view is bound, because its no-network path calls
        // updateEmptyState.
        loadSections();

        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 6), getViewLifecycleOwner());
        return view;
    }

    public final void loadSections() {
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }

        // Sends page 0 with the user id in one slot; a new SectionRadioLoadListener receives the
        // result.
        new ListFetchTask(new SectionRadioLoadListener(this),
                api.buildRequestBody("home_collections", 0, id, "",
                         "",  "",
                        creditManager.getUserId(), "", "",
                        "", "", "",
                        "", "", null)).execute(null);
    }

    /**
     * Example: if region is "homesec3" and this key is "homesec12", the queue is cleared, refilled
     * from items, region is set and queueChanged is flagged; another tap in the same section only
     * updates queuePosition.
     */
    public static void playTrack(SectionStationsFragment fragment, int itemPosition) {
        AppConfig.sessionActive = true;

        if (!AppConfig.region.equals(fragment.sectionKey)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(fragment.items);
            AppConfig.region = fragment.sectionKey;
            AppConfig.queueChanged = true;
        }

        // The position is used as an index into the queue, which was filled from this fragment's
        // items.
        AppConfig.queuePosition = itemPosition;

        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        // The intent carries only the action; the queue and position travel through the AppConfig
        // fields set above.
        fragment.requireActivity().startService(intent);
    }

    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // Unlike the podcast grid, the progress bar is set to INVISIBLE in both branches.
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            // Clearing first keeps repeated calls from stacking error views inside the container.
            emptyContainer.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = layoutInflater.inflate(R.layout.empty_container, null);

            TextView txt_error = emptyView.findViewById(R.id.txt_error);
            txt_error.setText(errorMessage);

            View btnRetry = emptyView.findViewById(R.id.hero_image);

            View.OnClickListener retryAction = new ClickHandler(18, this, emptyView);
            btnRetry.setOnClickListener(retryAction);

            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs the calls, so events arrive
        // only while the fragment is started; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Because the event is sticky, one posted while the fragment was stopped is delivered on the
     * next register; removing it afterwards stops it from being delivered again on a later
     * onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem helper) {
        // The adapter stays null until the first successful load, and the event content is not
        // read; any event redraws every row.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        EventBus.getDefault().removeStickyEvent(helper);
    }

}
