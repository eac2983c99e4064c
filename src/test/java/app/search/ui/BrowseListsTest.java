package app.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.home.CountriesHolder;
import app.home.HomeFragment;
import app.home.PodcastsHolder;
import app.home.RadioHolder;
import app.home.SliderHolder;
import app.misc.ImageLoader;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;
import results.CountrySearchFragment;
import results.StationSearchFragment;

/** The main screen's browse lists (tabs, home sections, their searches) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseListsTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** Runs what is posted on the main looper, delayed retries and layout passes included. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static MainActivity main() {
        TestEnvironment.online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        settle();
        for (Fragment f : main.fragmentManager.getFragments()) {
            if (f.getClass() == type && !f.isHidden()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Waits for a list to reach a size, and lays it out. */
    static void await(Supplier<Integer> size, int expected) {
        TestEnvironment.idleUntil(() -> size.get() == expected);
        settle();
        assertEquals(expected, (int) size.get());
    }

    static void scroll(RecyclerView list) {
        list.scrollBy(0, 20000);
        settle();
    }

    static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** The home screen's section of this kind, scrolled into view. */
    static <H extends RecyclerView.ViewHolder> H section(MainActivity main, Class<H> type) {
        HomeFragment home = shown(main, HomeFragment.class);
        TestEnvironment.idleUntil(() -> home.adapterHome != null);
        settle();
        for (int i = 0; i < home.recyclerView.getAdapter().getItemCount(); i++) {
            home.recyclerView.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder holder = home.recyclerView.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not on the home screen");
    }

    static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    static void search(MainActivity main, String text) {
        SearchView view = (SearchView) main.toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        view.setQuery(text, true);
        settle();
    }

    static int searchIcons(MainActivity main) {
        Menu menu = main.toolbar.getMenu();
        int count = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == R.id.menu_search && menu.getItem(i).isVisible()) {
                count++;
            }
        }
        return count;
    }

    /** The screens under the shown one (home under a tab, a tab under its search) keep their menus out of sight. */
    @Test
    public void eachScreenShowsOnlyItsOwnSearch() {
        MainActivity main = main();
        assertEquals(1, searchIcons(main));
        main.toggleSecond.performClick();
        shown(main, AllStationsFragment.class);
        assertEquals(1, searchIcons(main));
        search(main, "news");
        StationSearchFragment stations = shown(main, StationSearchFragment.class);
        await(() -> stations.items.size(), 2);
        assertEquals(1, searchIcons(main));
        // The one icon is the station search's own: it searches that list again.
        search(main, "coral");
        await(() -> stations.items.size(), 1);

        main.getOnBackPressedDispatcher().onBackPressed();
        shown(main, AllStationsFragment.class);
        assertEquals(1, searchIcons(main));
        // and from the tab back home (every back stack entry is popped before a screen opens)
        main.getOnBackPressedDispatcher().onBackPressed();
        shown(main, HomeFragment.class);
    }

    /** A screen without a search (Recently Played, a country search) shows none of the hidden screen's under it. */
    @Test
    public void aScreenWithoutASearchShowsNoHiddenOnesIcon() {
        MainActivity main = main();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_recent_history, 0);
        shown(main, app.fragments.RecentGridFragment.class);
        assertEquals(0, searchIcons(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        section(main, CountriesHolder.class).moreLayout.performClick();
        shown(main, CountryListFragment.class);
        search(main, "france");
        shown(main, CountrySearchFragment.class);
        assertEquals(0, searchIcons(main));
    }

    /** Back from a list's search returns to the list, then Home. */
    @Test
    public void backFromAListsSearchReturnsToTheListThenHome() {
        MainActivity main = main();
        section(main, CountriesHolder.class).moreLayout.performClick();
        shown(main, CountryListFragment.class);
        search(main, "france");
        shown(main, CountrySearchFragment.class);
        main.getOnBackPressedDispatcher().onBackPressed();
        shown(main, CountryListFragment.class);
        assertEquals(1, searchIcons(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        shown(main, HomeFragment.class);
    }

    /** A new podcast search after a page was asked for by scrolling shows its rows. */
    @Test
    public void aNewSearchAfterPagingShowsItsRows() {
        MainActivity main = main();
        section(main, PodcastsHolder.class).moreLayout.performClick();
        shown(main, PodcastListFragment.class);
        search(main, "t");
        EpisodeFragment podcasts = shown(main, EpisodeFragment.class);
        await(() -> podcasts.items.size(), 3);
        scroll(podcasts.recyclerView);
        TestEnvironment.idleUntil(() -> podcasts.isOver);
        assertTrue(podcasts.isOver);
        search(main, "tech");
        await(() -> podcasts.items.size(), 1);
        assertEquals(View.VISIBLE, podcasts.recyclerView.getVisibility());
    }

    /** A podcast search with three pages of matches (23 "gull" podcasts on the server) shows them all on scrolling. */
    @Test
    public void aSearchPagesOnScrollUntilItsLastPage() throws IOException {
        TestEnvironment.setUp(data -> {
            for (int i = 1; i <= 23; i++) {
                JsonObject podcast = new JsonObject();
                podcast.addProperty("pid", String.valueOf(100 + i));
                podcast.addProperty("podcast_name", "Gull Talk " + i);
                podcast.addProperty("podcast_image", "");
                data.getAsJsonArray("podcasts").add(podcast);
            }
        });
        try {
            MainActivity main = main();
            section(main, PodcastsHolder.class).moreLayout.performClick();
            shown(main, PodcastListFragment.class);
            search(main, "gull");
            EpisodeFragment podcasts = shown(main, EpisodeFragment.class);
            await(() -> podcasts.items.size(), 10);
            scroll(podcasts.recyclerView);
            await(() -> podcasts.items.size(), 20);
            scroll(podcasts.recyclerView);
            await(() -> podcasts.items.size(), 23);
        } finally {
            TestEnvironment.setUp();
        }
    }

    @Test
    public void categoriesPageOnScrollEndAndATapOpensTheCategorysStations() {
        MainActivity main = main();
        main.toggleFourth.performClick();
        CategoryListFragment categories = shown(main, CategoryListFragment.class);
        await(() -> categories.items.size(), 10);
        scroll(categories.recyclerView);
        await(() -> categories.items.size(), 12);
        scroll(categories.recyclerView);
        TestEnvironment.idleUntil(() -> false);
        assertEquals(12, categories.items.size());

        tap(categories.recyclerView, 2, R.id.container);
        Intent intent = started(main);
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("Jazz", intent.getStringExtra("name"));
        RadioByActivity stations = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        await(() -> stations.arrayList.size(), 3);
    }

    @Test
    public void stationTabsPageOnScrollUntilTheServerHasNoMore() {
        MainActivity main = main();
        main.toggleSecond.performClick();
        AllStationsFragment all = shown(main, AllStationsFragment.class);
        await(() -> all.items.size(), 10);
        for (int i = 0; i < 4; i++) {
            scroll(all.recyclerView);
            TestEnvironment.idleUntil(() -> !all.isLoadMore);
        }
        assertEquals(24, all.items.size());
        assertTrue(all.isOver);

        main.toggleFifth.performClick();
        LatestStationsFragment latest = shown(main, LatestStationsFragment.class);
        await(() -> latest.items.size(), 10);
        assertEquals("Amazon Ambient", ((model.RadioItem) latest.items.get(0)).title);
        scroll(latest.recyclerView);
        await(() -> latest.items.size(), 20);

        main.toggleThird.performClick();
        TrendingStationsFragment trending = shown(main, TrendingStationsFragment.class);
        await(() -> trending.items.size(), 10);
        assertEquals("Beat Street", ((model.RadioItem) trending.items.get(0)).title);
        scroll(trending.recyclerView);
        await(() -> trending.items.size(), 20);
    }

    @Test
    public void aTapPlaysAStationAndAPremiumOneCostsACredit() {
        MainActivity main = main();
        main.toggleSecond.performClick();
        AllStationsFragment all = shown(main, AllStationsFragment.class);
        await(() -> all.items.size(), 10);
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        prefs.addRewardCredit(1 - prefs.getRewardCredit());

        tap(all.recyclerView, 0, R.id.rl_radio_item);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        assertEquals(1, prefs.getRewardCredit());

        // "Talk of the Town" is premium: it spends the one credit.
        tap(all.recyclerView, 5, R.id.rl_radio_item);
        assertEquals("action.ACTION_PLAY", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertEquals(0, prefs.getRewardCredit());
        assertEquals(5, app.settings.AppConfig.queuePosition);
    }

    @Test
    public void offlineListsShowTheErrorAndRetry() {
        MainActivity main = main();
        TestEnvironment.online(false);
        main.toggleSecond.performClick();
        AllStationsFragment all = shown(main, AllStationsFragment.class);
        TextView error = all.emptyContainer.findViewById(R.id.txt_error);
        assertEquals(main.getString(R.string.err_internet_not_connected), error.getText().toString());
        TestEnvironment.online(true);
        all.emptyContainer.findViewById(R.id.hero_image).performClick();
        settle();
        await(() -> all.items.size(), 10);
        assertEquals(View.GONE, all.emptyContainer.getVisibility());

        TestEnvironment.online(false);
        main.toggleFourth.performClick();
        CategoryListFragment categories = shown(main, CategoryListFragment.class);
        assertEquals(main.getString(R.string.err_info_connection),
                ((TextView) categories.container.findViewById(R.id.text_info)).getText().toString());
        TestEnvironment.online(true);
        categories.container.findViewById(R.id.text_retry).performClick();
        settle();
        await(() -> categories.items.size(), 10);
    }

    @Test
    public void homeSectionsOpenTheirListsAndTheirItems() {
        MainActivity main = main();
        // The slider's banner opens its stations.
        section(main, SliderHolder.class).pager.getChildAt(0).performClick();
        Intent banner = started(main);
        RadioByActivity bannerStations = Robolectric.buildActivity(RadioByActivity.class, banner).setup().get();
        await(() -> bannerStations.arrayList.size(), 5);

        // Countries: the whole section, and a country's stations.
        section(main, CountriesHolder.class).moreLayout.performClick();
        CountryListFragment countryList = shown(main, CountryListFragment.class);
        await(() -> countryList.items.size(), 5);
        tap(countryList.recyclerView, 0, R.id.container);
        Intent country = started(main);
        assertEquals("Mauritius", country.getStringExtra("name"));
        RadioByActivity countryStations = Robolectric.buildActivity(RadioByActivity.class, country).setup().get();
        await(() -> countryStations.arrayList.size(), 10);

        // Podcasts: the whole section, and a podcast's episodes.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        section(main, PodcastsHolder.class).moreLayout.performClick();
        PodcastListFragment podcastList = shown(main, PodcastListFragment.class);
        await(() -> podcastList.items.size(), 3);
        tap(podcastList.recyclerView, 1, R.id.container);
        Intent podcast = started(main);
        assertEquals(PodcastsByActivity.class.getName(), podcast.getComponent().getClassName());
        assertEquals("2", podcast.getStringExtra("id"));

        // Featured stations: the section's own list.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        section(main, RadioHolder.class).moreLayout.performClick();
        SectionStationsFragment featured = shown(main, SectionStationsFragment.class);
        await(() -> featured.items.size(), 5);
    }

    /** Two words go out as "hip%20hop" (the app's encoding), which the server decodes. */
    @Test
    public void searchByNameOnEachSearchableTab() {
        MainActivity main = main();
        main.toggleFourth.performClick();
        shown(main, CategoryListFragment.class);
        search(main, "hip hop");
        CountryFragment categories = shown(main, CountryFragment.class);
        await(() -> categories.items.size(), 1);

        main = main();
        main.toggleSecond.performClick();
        shown(main, AllStationsFragment.class);
        search(main, "news");
        StationSearchFragment stations = shown(main, StationSearchFragment.class);
        await(() -> stations.items.size(), 2);

        main = main();
        section(main, CountriesHolder.class).moreLayout.performClick();
        shown(main, CountryListFragment.class);
        search(main, "south africa");
        CountrySearchFragment countries = shown(main, CountrySearchFragment.class);
        await(() -> countries.items.size(), 1);

        main = main();
        section(main, PodcastsHolder.class).moreLayout.performClick();
        shown(main, PodcastListFragment.class);
        search(main, "tech talk");
        EpisodeFragment podcasts = shown(main, EpisodeFragment.class);
        await(() -> podcasts.items.size(), 1);
    }
}
