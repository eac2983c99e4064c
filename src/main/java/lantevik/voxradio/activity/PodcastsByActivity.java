/*
 * Shows the podcasts for one id and name passed in the Intent, inside the player shell with the
 * drawer locked and the shell's own toolbar and bottom bar hidden. onCreate reads the extras, sets
 * up a dark toolbar, the banner ad, the list and its two scroll listeners, and then calls
 * loadPodcasts. That method posts a "get_podcasts_by" request with the page, the id and the user
 * id from preferences, and hands the response to an ActivityRef built with code 9.
 * updateListVisibility swaps between the list and an empty-state view with retry. The search box
 * uses one shared ResultCallback, and a sticky CategoryItem event redraws the adapter.
 */
package lantevik.voxradio.activity;

import org.greenrobot.eventbus.EventBus;
import app.actions.ActivityRef;

import app.ui.callbacks.CollectionScrollListener;
import app.ui.callbacks.AdClickListener;
import app.ui.callbacks.PodcastClickListener;
import callbacks.PodcastsScrollListener;
import app.ui.callbacks.BackPressCallback;

import app.ads.adapter.PodcastAdapter;

import app.search.ui.TypedDelegate;

import model.CategoryItem;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import app.fetch.ListFetchTask;

import app.dispatch2.ResultCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import lantevik.voxradio.R;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PodcastsByActivity extends NSoftsPlayerActivity {

    public static final int defaultCode= 0;
    public int pageNumber = 1;
    /**
     * cacheKey is "podcasts" followed by the name. A missing "name" extra gives "podcastsnull",
     * because Java string concatenation writes null out as text.
     */
    public String emptyMessage, cacheKey = "", podcastId = "", podcastName = "";
    public ArrayList podcasts;
    public RecyclerView podcastsRecyclerView;
    public PodcastAdapter podcastsAdapter;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public FrameLayout emptyContainer;
    public SearchView searchView;
    public Boolean isLoading = false, isRefreshing = false, isSearching= false;
    public final Boolean fromMainActivity = false;

    /**
     * A single listener instance, created with the activity, is reused each time the options menu
     * is built.
     */
    public final ResultCallback searchListener = new ResultCallback(this, 8 );
    public ImageLoader userSession;
    public ItemListener helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.main_content);
        getLayoutInflater().inflate(R.layout.activity_podcasts, contentFrameLayout);

        // This screen swaps the shell's chrome for its own: the drawer cannot be opened, and the
        // shell toolbar and bottom bar are hidden while its ad area is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setVisibility(View.GONE);
        adViewLayout.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.GONE);

        podcastId = getIntent().getStringExtra("id");
        podcastName = getIntent().getStringExtra("name");
        cacheKey = "podcasts" +podcastName;
        // The dark toolbar from this screen's layout becomes the action bar, titled with the
        // podcast name.
        Toolbar toolbar = findViewById(R.id.toolbar_dark);
        toolbar.setTitle(podcastName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        userSession = new ImageLoader((Context) this);
        // The ad helper gets an AdClickListener for this activity, and the banner is placed in the
        // shell's ad layout.
        helper = new ItemListener(this, new AdClickListener(this));
        helper.showBannerAd(adViewLayout, "");

        podcasts = new ArrayList<>();

        emptyContainer = findViewById(R.id.frame_error);
        fab = findViewById(R.id.fab_dark);
        progressBar = findViewById(R.id.pb);
        podcastsRecyclerView = findViewById(R.id.rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        podcastsRecyclerView.setLayoutManager(layoutManager);
        podcastsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two scroll listeners watch the same list and the same layout manager: a
        // CollectionScrollListener with code 1 and a PodcastsScrollListener.
        podcastsRecyclerView.setNestedScrollingEnabled(false);
        podcastsRecyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 1));
        podcastsRecyclerView.addOnScrollListener(new PodcastsScrollListener(this, layoutManager));

        // The floating button, the sleep timer button and the retry button all use
        // PodcastClickListener, with codes 0, 1 and 2.
        fab.setOnClickListener(new PodcastClickListener(this, 0));

        loadPodcasts();

        findViewById(R.id.btn_sleep_timer).setOnClickListener(new PodcastClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_dark, menu);
        // The search item is shown when there is room and collapses its action view. The
        // SearchView is null-checked because getActionView can return null.
        menu.findItem(R.id.action_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem callback) {
        if (podcastsAdapter != null) {
            podcastsAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(callback);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home runs the back handling, but the result of super is still returned.
            handleBackNavigation();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadPodcasts() {
        if (!helper.isNetworkAvailable()) {
            emptyMessage = getString(R.string.network_error);
            updateListVisibility();
        } else {
            // The cache key is rebuilt from the current name before each request.
            cacheKey = "podcasts" + podcastName;
            TypedDelegate encryptor = new TypedDelegate(this);
            SharedPreferences prefs = getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE);
            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = prefs.edit();
            // The stored "uid" is passed through TypedDelegate.encrypt before it is sent, and an
            // empty string is used when none is stored. pageNumber and podcastId go with it.
            MultipartBody body = helper.buildRequestBody("get_podcasts_by", pageNumber, podcastId, "", "",
                    "", encryptor.encrypt(prefs.getString("uid", "")), "", "", "", "", "", "", "", null);
            ListFetchTask listFetchTask = new ListFetchTask(new ActivityRef(this, 9), body);
            listFetchTask.execute(null);
        }
    }

    public void handleBackNavigation() {
        // An expanded player panel is collapsed first. Otherwise the screen closes.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (Boolean.TRUE.equals(fromMainActivity)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * The progress bar is made invisible on both branches.
     */
    public void updateListVisibility() {
        if(!podcasts.isEmpty()) {
            podcastsRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            podcastsRecyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps a single empty view in the container across repeated calls.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.item_no_data, null);
            TextView message = emptyView.findViewById(R.id.no_data_message);
            message.setText(emptyMessage);
            emptyView.findViewById(R.id.btn_try_again).setOnClickListener(new PodcastClickListener(this, 2));
            emptyContainer.addView(emptyView);
        }
    }
}
