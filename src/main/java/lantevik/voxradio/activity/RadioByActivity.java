/*
 * Shows a paged list of radio stations for one category, country, banner, the user's favourites or
 * the latest list, chosen by the type, id and name extras of the launching intent. onCreate puts
 * the list layout into the player base screen, then loadRadios builds a request whose action and
 * playlistId depend on type and hands the reply to RadioByCallback. playRadio copies the shown
 * list into the shared AppConfig play queue when its playlistId differs from the current region
 * and starts PlayerService. showEmptyState switches between the list and a message view built from
 * strMessage.
 */
package lantevik.voxradio.activity;

import org.greenrobot.eventbus.EventBus;
import app.actions.ActivityRef;

import app.ui.callbacks.BackPressCallback;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickListener;
import callback.RadioApiCallback;
import app.ui.callbacks.RadioByCallback;
import app.ui.callbacks.RadioByScrollListener;
import app.ui.callbacks.CollectionScrollListener;

import app.ads.adapter.ItemMenuAdapter;

import app.fetch.ListFetchTask;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.CategoryItem;

import app.settings.AppConfig;

import lantevik.voxradio.R;

public class RadioByActivity extends NSoftsPlayerActivity {

    public RecyclerView recycler_view;
    public ItemMenuAdapter adapter;
    public ArrayList arrayList;
    public ProgressBar progressBar;
    public FloatingActionButton fabRefresh;
    /**
     * Text shown by showEmptyState; it is set just before each call that may end in the message
     * view.
     */
    public String strMessage;
    public FrameLayout frameLayoutMessage;
    public Boolean isExit = false, isGetServer = false, isPush = false, isConnect = false;
    /** isFirstLoad: the last page came back empty (no more pages); isRefreshing: the next page is being added to the shown list; isLoadingMore: a page request is under way. */
    public Boolean isFirstLoad = false, isRefreshing = false, isLoadingMore = false;
    public static final int DEFAULT_INDEX = 0;
    public ImageLoader sharedPref;
    public ItemListener itemListener;
    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    /**
     * Key of the list on screen, compared with AppConfig.region in playRadio; loadRadios builds it
     * as a prefix plus the category name, so "cat" with "Jazz" gives "catJazz", while the default
     * case uses just "latest".
     */
    public String playlistId = "";
    public String type = "", category_id = "", category_name = "";

    public SearchView searchView;
    /**
     * Query listener for the search view, installed in onCreateOptionsMenu.
     */
    public final ActivityRef activityRef = new ActivityRef(this, 12);


    // onCreate
    //---------------------------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout fl = findViewById(R.id.container_main);
        // The list layout is inflated into the base screen's container, so the base drawer, bottom
        // container and toolbar are locked or hidden below and toolbar_radio becomes the action
        // bar.
        getLayoutInflater().inflate(R.layout.activity_menu, fl);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomContainer.setVisibility(View.GONE);
        adViewLayout.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);

        // isPush only changes where back navigation leads; type selects the request in loadRadios,
        // and category_name is both the title and part of playlistId.
        isPush = getIntent().getBooleanExtra("isPush", false);
        type = getIntent().getStringExtra("type");
        category_id = getIntent().getStringExtra("id");
        category_name = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar_radio);
        toolbar.setTitle(category_name);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // item listener
        sharedPref = new ImageLoader((Context) RadioByActivity.this);
        itemListener = new ItemListener(this, new RadioApiCallback(this));
        // The banner goes into adViewLayout, which was made visible above.
        itemListener.showBannerAd(adViewLayout, "category_details");

        // initialization
        arrayList = new ArrayList<>();

        frameLayoutMessage = findViewById(R.id.fl_empty);
        fabRefresh = findViewById(R.id.fabRefresh);
        progressBar = findViewById(R.id.progressBar);

        // recycler view
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RadioByActivity.this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 2));
        recycler_view.addOnScrollListener(new RadioByScrollListener(this, layoutManager));

        fabRefresh.setOnClickListener(new ClickListener(this, 2));

        // Favourites need a signed-in user: without login no request is made, and showEmptyState
        // shows the login prompt text and icon instead of the list.
        if (type.equals(RadioByActivity.this.getString(R.string.my_favorite))) {
            if (sharedPref.isLogged()) {
                loadRadios();
            } else {
                strMessage = getString(R.string.please_login_first);
                showEmptyState();
            }
        } else {
            loadRadios();
        }

        // Back press
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The search item shows in the bar only if there is room and collapses its action view
        // when closed.
        menu.findItem(R.id.menu_search).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        );
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView returns null when the item has no action view, so the listener is attached
        // only when one exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(activityRef);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sticky so an event posted before this subscriber is registered is still delivered;
     * main-thread delivery lets the adapter be refreshed directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem mEvent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Removing the sticky event after handling keeps it from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(mEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back, and the call still falls through to super, whose
            // result is returned.
            handleBackNavigation();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void handleBackNavigation() {
        // An expanded player panel is collapsed first, so one back press only closes the panel and
        // another leaves the screen.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            // Boolean.TRUE.equals treats a null isPush as false; when set, MainActivity is started
            // before finishing, so leaving this screen lands on the main screen instead of just
            // ending this one.
            if(Boolean.TRUE.equals(isPush)){
                Intent intent = new Intent(RadioByActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    public final void loadRadios() {
        // Offline, nothing is sent; showEmptyState shows the no-internet message only when no
        // stations are listed yet, otherwise the existing list stays visible.
        if (!itemListener.isNetworkAvailable()) {
            strMessage = getString(R.string.err_no_internet);
            showEmptyState();
            return;
        }
        MultipartBody buffer;
        // type is compared with string resources, so the extra must equal one of them exactly; any
        // other value falls through to the latest list.
        if (type.equals(RadioByActivity.this.getString(R.string.my_category))) {
            playlistId = "cat" + category_name;
            buffer = itemListener.buildRequestBody("cat_radio", page,"", category_id,"", "", sharedPref.getUserId(), "", "",  "", "", "", "", "", null);
        }
        else if (type.equals(RadioByActivity.this.getString(R.string.my_country))) {
            playlistId = "cun" + category_name;
            buffer = itemListener.buildRequestBody("cou_radio", page,"", category_id,"", "", sharedPref.getUserId(), "", "",  "", "", "", "", "", null);
        }
        else if (type.equals(RadioByActivity.this.getString(R.string.my_banner))) {
            playlistId = "banner" + category_name;
            // Banner requests put category_id in the first text slot, whereas category and country
            // requests put it in the second.
            buffer = itemListener.buildRequestBody("banner_radio", page,category_id,"", "", "", sharedPref.getUserId(), "", "",  "", "", "", "", "", null);
        }
        else if (type.equals(RadioByActivity.this.getString(R.string.my_favorite))) {
            playlistId = "favourite" + category_name;
            // Favourites send no id, only the user id and "radio" in the last text slot.
            buffer = itemListener.buildRequestBody("get_favourite", page,"", "","", "", sharedPref.getUserId(), "", "",  "", "", "", "", "radio", null);
        }
        else {
            playlistId = "latest";
            buffer = itemListener.buildRequestBody("get_latest", page,"", "", "", "", sharedPref.getUserId(), "", "",  "", "", "", "", "", null);
        }
        // The request runs asynchronously, and its result is handed to RadioByCallback built on
        // this activity.
        ListFetchTask songLoadTask = new ListFetchTask(new RadioByCallback(RadioByActivity.this), buffer);
        songLoadTask.execute(null);
    }

    public final void playRadio(int position) {
        // sessionActive is set on every play, whether or not the queue is rebuilt.
        AppConfig.sessionActive = true;
        // The shared queue is rebuilt only when a different list was played last; tapping another
        // station in the same list only moves queuePosition. For example, after playing from
        // "catJazz", playing from "cunFrance" clears the queue, copies this arrayList and sets
        // region to "cunFrance".
        if (!AppConfig.region.equals(playlistId)) {
            AppConfig.playQueue.clear();
            AppConfig.addToPlayQueue(arrayList);
            AppConfig.region = playlistId;
            AppConfig.queueChanged = true;
        }
        // position indexes arrayList, which matches the queue order when the queue was just
        // rebuilt from it.
        AppConfig.queuePosition = position;
        Intent intent = new Intent(this, PlayerService.class);
        // The service gets only this action string; the queue and the position are read from
        // AppConfig, not from the intent.
        intent.setAction("action.ACTION_PLAY");
        startService(intent);
    }

    public final void showEmptyState() {
        if (arrayList.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recycler_view.setVisibility(View.GONE);
            frameLayoutMessage.setVisibility(View.VISIBLE);
            // Old message views are removed first, so repeated calls never stack copies in the
            // frame.
            frameLayoutMessage.removeAllViews();
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View view = layoutInflaterAndroid.inflate(R.layout.layout_empty, null);
            TextView tv_empty = view.findViewById(R.id.tv_empty);
            tv_empty.setText(strMessage);
            // Guest users on the favourites list get the login prompt text and icon instead of the
            // layout's defaults.
            if (type.equals(RadioByActivity.this.getString(R.string.my_favorite)) &&  !sharedPref.isLogged()) {
                TextView tv_empty_msg = view.findViewById(R.id.tv_empty_msg);
                tv_empty_msg.setText(getString(R.string.please_login_first_msg));
                ImageView iv_empty = view.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.drawable.ic_profile_red_line);
            }
            // Retry is handled by ClickHandler mode 1, given this activity and the inflated view.
            view.findViewById(R.id.bt_empty_try_again).setOnClickListener(new ClickHandler(1, this, view));
            frameLayoutMessage.addView(view);
        } else {
            // With items present, the message frame is hidden but keeps its child view until the
            // next empty call clears it.
            recycler_view.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            frameLayoutMessage.setVisibility(View.GONE);
        }
    }
}
