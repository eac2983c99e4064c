package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.misc.ImageLoader;
import div.core.ApiClient;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.BillingConnectorActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.RadioByActivity;

/** The subscription screen over the Play Billing stand-in, and what a subscription changes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** The requests the app sent, as JSON, seen on their way to the stand-in server. */
    private final List<JsonObject> sent = new CopyOnWriteArrayList<>();
    private HttpServer recorder;

    @Before
    public void between() throws Exception {
        TestEnvironment.setUp();
        TestEnvironment.online();
        String server = ApiClient.serverUrl;
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            String form = new String(body, StandardCharsets.ISO_8859_1);
            int part = form.indexOf("\r\n\r\n", form.indexOf("name=\"json\"")) + 4;
            sent.add(JsonParser.parseString(new String(Base64.getMimeDecoder().decode(
                    form.substring(part, form.indexOf("\r\n--", part))), StandardCharsets.UTF_8)).getAsJsonObject());
            HttpURLConnection upstream = (HttpURLConnection) new URL(server + "api").openConnection();
            upstream.setDoOutput(true);
            upstream.setRequestProperty("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
            upstream.getOutputStream().write(body);
            byte[] reply = upstream.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        recorder.start();
        ApiClient.serverUrl = "http://127.0.0.1:" + recorder.getAddress().getPort() + "/";
    }

    @After
    public void restore() {
        BillingClient.clearTestPurchases();
        recorder.stop(0);
        TestEnvironment.setUp();
    }

    /** From the drawer: the plans are listed; a purchase (the flow is unavailable) stays unpaid. */
    @Test
    public void theDrawerOpensThePlansAndAPurchaseStaysUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_subscription, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BillingConnectorActivity.class.getName(), started.getComponent().getClassName());
        BillingConnectorActivity screen = Robolectric.buildActivity(BillingConnectorActivity.class, started).setup().get();
        AdNetworksTest.settle();
        RecyclerView plans = screen.findViewById(R.id.rv_plans);
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("premium_monthly", screen.planId);

        screen.purchaseView.performClick();
        AdNetworksTest.settle();
        assertFalse(new ImageLoader(RuntimeEnvironment.getApplication()).isSubscribed());
        assertEquals(View.VISIBLE, screen.purchaseView.getVisibility());
        assertTrue(sent.stream().noneMatch(r -> r.get("helper_name").getAsString().equals("transaction")));
    }

    /** A plan the store says is owned shows as bought; it is not bought again on each start (at most one transaction). */
    @Test
    public void anOwnedPlanShowsBoughtAndTheScreenSettles() {
        BillingClient.addTestPurchase(new Purchase("premium_monthly", BillingClient.ProductType.SUBS, "token-1"));
        BillingConnectorActivity screen = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        AdNetworksTest.settle();
        assertTrue(screen.isPurchased);
        assertEquals(View.INVISIBLE, screen.purchaseView.getVisibility());
        assertTrue(sent.stream().filter(r -> r.get("helper_name").getAsString().equals("transaction")).count() <= 1);
    }

    /** A subscriber (as the server's answer to a transaction leaves the prefs): no buy button, and with every ad switch on, a list screen gets no banner. */
    @Test
    public void aSubscriberGetsNoBuyButtonAndNoAds() {
        ((SharedPreferences.Editor) new ImageLoader(RuntimeEnvironment.getApplication()).getTertiary()).putBoolean("isSubscribed", true).commit();
        BillingConnectorActivity screen = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        assertEquals(View.INVISIBLE, screen.purchaseView.getVisibility());

        // Ads on (the shipped data): a subscriber's list screen still gets no banner.
        RadioByActivity list = AdNetworksTest.stations();
        assertEquals(0, list.adViewLayout.getChildCount());
    }
}
