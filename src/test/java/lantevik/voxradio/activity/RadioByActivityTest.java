package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.misc.ImageLoader;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.RadioItem;

/** RadioByActivity (stations of a category, country or banner, favourites) and PodcastsByActivity (episodes). */
@RunWith(RobolectricTestRunner.class)
public class RadioByActivityTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** Picasso's provider, which a device creates from Picasso's manifest at start. */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static RadioByActivity open(int type, String id, String name) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, RadioByActivity.class)
                .putExtra("type", context.getString(type)).putExtra("id", id).putExtra("name", name);
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static PodcastsByActivity podcast(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastsByActivity.class)
                .putExtra("id", id).putExtra("name", name);
        PodcastsByActivity activity = Robolectric.buildActivity(PodcastsByActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_radio_item).performClick();
        settle();
    }

    static String playStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction();
    }

    @Test
    public void countryStationsPageOnScrollEndAndTheButtonScrollsToTheTop() {
        TestEnvironment.online(true);
        RadioByActivity activity = open(R.string.by_country, "1", "Mauritius");
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 10);
        settle();
        assertEquals(10, activity.recycler_view.getAdapter().getItemCount());
        activity.recycler_view.scrollBy(0, 20000);
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 12);
        settle();
        assertEquals(12, activity.recycler_view.getAdapter().getItemCount());
        activity.recycler_view.scrollBy(0, 20000);
        TestEnvironment.idleUntil(() -> activity.isFirstLoad);
        assertTrue(activity.isFirstLoad);
        assertEquals(12, activity.arrayList.size());

        activity.fabRefresh.performClick();
        settle();
        assertEquals(0, ((LinearLayoutManager) activity.recycler_view.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void offlineAndEmptyListsShowTheirMessageAndRetry() {
        TestEnvironment.online(false);
        RadioByActivity activity = open(R.string.category, "1", "Pop");
        assertEquals(activity.getString(R.string.err_no_internet),
                ((TextView) activity.frameLayoutMessage.findViewById(R.id.tv_empty)).getText().toString());
        TestEnvironment.online(true);
        activity.frameLayoutMessage.findViewById(R.id.bt_empty_try_again).performClick();
        settle();
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 4);
        assertEquals(4, activity.arrayList.size());

        RadioByActivity none = open(R.string.category, "99", "None");
        TestEnvironment.idleUntil(() -> none.isFirstLoad);
        assertEquals(none.getString(R.string.msg_no_data),
                ((TextView) none.frameLayoutMessage.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void aTapPlaysAStationAndAPremiumOneCostsACredit() {
        TestEnvironment.online(true);
        RadioByActivity activity = open(R.string.by_country, "1", "Mauritius");
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 10);
        settle();
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        prefs.addRewardCredit(1 - prefs.getRewardCredit());
        tapRow(activity.recycler_view, 0);
        assertEquals("action.ACTION_PLAY", playStarted());
        assertEquals(1, prefs.getRewardCredit());
        // "Talk of the Town" is premium.
        tapRow(activity.recycler_view, 5);
        assertEquals("action.ACTION_PLAY", playStarted());
        assertEquals(0, prefs.getRewardCredit());
        assertEquals(5, app.settings.AppConfig.queuePosition);
    }

    @Test
    public void aTapOnARowWhoseListHasJustChangedIsIgnored() {
        TestEnvironment.online(true);
        RadioByActivity activity = open(R.string.by_country, "1", "Mauritius");
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 10);
        settle();
        RecyclerView.ViewHolder row = activity.recycler_view.findViewHolderForAdapterPosition(0);
        // Until the next layout the row has no place in the list.
        activity.recycler_view.getAdapter().notifyDataSetChanged();
        row.itemView.findViewById(R.id.rl_radio_item).performClick();
        row.itemView.findViewById(R.id.iv_radio_favourite).performClick();
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void favouritesForASignedInUserAndTheSignInPromptOtherwise() {
        TestEnvironment.online(true);
        RadioByActivity signedOut = open(R.string.my_favorite, "", "Favourites");
        assertEquals(signedOut.getString(R.string.please_login_first),
                ((TextView) signedOut.frameLayoutMessage.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(signedOut.getString(R.string.please_login_first_msg),
                ((TextView) signedOut.frameLayoutMessage.findViewById(R.id.tv_empty_msg)).getText().toString());

        Screens.login();
        RadioByActivity signedIn = open(R.string.my_favorite, "", "Favourites");
        TestEnvironment.idleUntil(() -> signedIn.arrayList.size() == 2);
        assertEquals(2, signedIn.arrayList.size());
    }

    /** Opens a row's sheet and picks its favourite row (add or remove, as the row's favourite says). */
    static android.app.Dialog sheetFavourite(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_radio_favourite).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lyt_add).performClick();
        return sheet;
    }

    @Test
    public void theSheetsFavouriteRowAddsAndRemovesTheStationOnTheServer() {
        TestEnvironment.online(true);
        RadioByActivity activity = open(R.string.by_country, "1", "Mauritius");
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 10);
        settle();
        // Signed out, the row asks the user to sign in.
        sheetFavourite(activity.recycler_view, 1);
        assertEquals(SignInActivity.class.getName(), Screens.started(activity).getComponent().getClassName());

        Screens.login();
        RadioItem coral = (RadioItem) activity.arrayList.get(1);
        sheetFavourite(activity.recycler_view, 1);
        TestEnvironment.idleUntil(() -> Boolean.TRUE.equals(coral.favourite));
        assertEquals(Boolean.TRUE, coral.favourite);
        assertEquals(10, activity.arrayList.size());
        RadioByActivity favourites = open(R.string.my_favorite, "", "Favourites");
        TestEnvironment.idleUntil(() -> favourites.arrayList.size() == 3);
        assertEquals(3, favourites.arrayList.size());

        // The sheet now offers the removal; the row stays in a list that is not the favourites.
        android.app.Dialog sheet = sheetFavourite(activity.recycler_view, 1);
        assertEquals(activity.getString(R.string.menu_name_delete_playlist),
                ((TextView) sheet.findViewById(R.id.txt_fav)).getText().toString());
        TestEnvironment.idleUntil(() -> Boolean.FALSE.equals(coral.favourite));
        assertEquals(Boolean.FALSE, coral.favourite);
        assertEquals(10, activity.arrayList.size());
        RadioByActivity after = open(R.string.my_favorite, "", "Favourites");
        TestEnvironment.idleUntil(() -> after.arrayList.size() == 2);
        assertEquals(2, after.arrayList.size());
    }

    @Test
    public void searchByNameFiltersTheStations() {
        TestEnvironment.online(true);
        RadioByActivity activity = open(R.string.by_country, "1", "Mauritius");
        TestEnvironment.idleUntil(() -> activity.arrayList.size() == 10);
        settle();
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("coral", false);
        settle();
        assertEquals(1, activity.recycler_view.getAdapter().getItemCount());
        // The shown row's sheet acts on its station (second in the whole list).
        activity.recycler_view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_radio_favourite).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Coral Rock", ((TextView) sheet.findViewById(R.id.dialog_country)).getText().toString());
        sheet.findViewById(R.id.lyt_share).performClick();
        Intent share = Screens.started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Coral Rock"));
    }

    @Test
    public void podcastEpisodesLoadEndSearchAndPlay() {
        TestEnvironment.online(true);
        PodcastsByActivity activity = podcast("1", "Island Stories");
        TestEnvironment.idleUntil(() -> activity.podcasts.size() == 5);
        settle();
        activity.podcastsRecyclerView.scrollBy(0, 20000);
        TestEnvironment.idleUntil(() -> false);
        assertEquals(5, activity.podcasts.size());

        tapRow(activity.podcastsRecyclerView, 1);
        assertEquals("action.ACTION_PLAY", playStarted());
        assertEquals(1, app.settings.AppConfig.queuePosition);

        activity.searchView.setIconified(false);
        activity.searchView.setQuery("Episode 3", false);
        settle();
        assertEquals(1, activity.podcastsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void offlineEpisodesShowTheErrorAndRetry() {
        TestEnvironment.online(false);
        PodcastsByActivity activity = podcast("2", "Tech Talk Weekly");
        assertEquals(activity.getString(R.string.network_error),
                ((TextView) activity.emptyContainer.findViewById(R.id.no_data_message)).getText().toString());
        TestEnvironment.online(true);
        activity.emptyContainer.findViewById(R.id.btn_try_again).performClick();
        settle();
        TestEnvironment.idleUntil(() -> activity.podcasts.size() == 5);
        assertEquals(5, activity.podcasts.size());
    }
}
