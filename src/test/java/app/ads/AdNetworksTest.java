package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.home.SongItemHolder;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.RadioByActivity;

/**
 * Each ad network, as the server's data names it (admob: the shipped data), through the app's start, a station list
 * and the player.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdNetworksTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> networks() {
        return Arrays.asList(new Object[][]{{"admob"}, {"meta"}, {"startapp"}, {"applovin"}, {"ironsource"}, {"unity"},
                {"yandex"}, {"wortise"}});
    }

    private final String network;

    public AdNetworksTest(String network) {
        this.network = network;
    }

    /**
     * A server whose data file names this network (the shipped data names admob: other networks get a copy of it),
     * and the device online with the app's details loaded from it.
     */
    static void serverNaming(String network) throws IOException {
        if (network.equals("admob")) {
            TestEnvironment.setUp();
            TestEnvironment.online();
            return;
        }
        TestEnvironment.setUp(data -> data.getAsJsonObject("app").addProperty("ad_network", network));
        TestEnvironment.online();
    }

    /** A country's station list (country 1 has 12 stations: a full page of 10, so natives are asked for). */
    static RadioByActivity stations() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RadioByActivity.class).putExtra("type", app.getString(R.string.my_country))
                .putExtra("id", "1").putExtra("name", "Mauritius");
        RadioByActivity list = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        TestEnvironment.idleUntil(() -> list.adapter != null);
        return list;
    }

    /** Lets the requests and the stand-ins' posted answers run (about a second). */
    static void settle() {
        int[] rounds = {0};
        TestEnvironment.idleUntil(() -> ++rounds[0] > 40);
    }

    static void tapRow(RadioByActivity list, int row) {
        RecyclerView rows = list.recycler_view;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        ((SongItemHolder) rows.findViewHolderForAdapterPosition(row)).container.performClick();
    }

    @Before
    public void choose() throws IOException {
        // Here, not in @BeforeClass: the parameterized runner runs class rules outside the sandbox.
        serverNaming(network);
    }

    @After
    public void stopPlayer() {
        TestEnvironment.stopPlayer();
    }

    @Test
    public void everyAdPathEndsInNoFillAndTheScreensStayUsable() throws InterruptedException {
        // Start: the app's details load, then ResultCallback 5 initialises the network and preloads its full-screen ads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertFalse(main.isFinishing());
        assertEquals(network, AppConfig.adapterName);

        // A list screen: its banner, then a full page with natives asked for.
        RadioByActivity list = stations();
        assertEquals(1, list.adViewLayout.getChildCount());
        assertEquals(10, list.adapter.getItemCount());

        // A free station: the interstitial is tried (its counter moves), finds no ad, the fallback plays the station.
        int interstitials = AppConfig.startCount;
        tapRow(list, 0);
        settle();
        assertEquals(interstitials + 1, AppConfig.startCount);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());

        // The player: the service plays the station; the list stays in front and usable.
        ServiceController<PlayerService> player = Robolectric.buildService(PlayerService.class, started).create();
        player.startCommand(0, 1);
        for (int i = 0; i < 1000 && !(PlayerService.exoPlayer != null && PlayerService.exoPlayer.isPlaying()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(PlayerService.exoPlayer.isPlaying());
        player.destroy();
        assertFalse(list.isFinishing());
        assertEquals(View.VISIBLE, list.recycler_view.getVisibility());
    }
}
