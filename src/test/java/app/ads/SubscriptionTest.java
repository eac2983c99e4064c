package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.adapter.RadioOptionViewHolder;
import app.home.AdsHolder;
import app.home.HomeFragment;
import app.misc.ImageLoader;
import div.core.ApiClient;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.BillingConnectorActivity;
import lantevik.voxradio.activity.MainActivity;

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

    /** From the drawer: the plans are listed with no error; Subscribe (unpaid) shows the billing message and sends nothing. */
    @Test
    public void theDrawerOpensThePlansAndAnUnpaidSubscribeShowsTheMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_subscription, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BillingConnectorActivity.class.getName(), started.getComponent().getClassName());
        BillingConnectorActivity screen = Robolectric.buildActivity(BillingConnectorActivity.class, started).setup().get();
        AdNetworksTest.settle();
        RecyclerView plans = screen.findViewById(R.id.rv_plans);
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("premium_monthly", screen.planId);
        assertFalse(ShadowToast.showedToast("Product does not exist"));

        screen.purchaseView.performClick();
        AdNetworksTest.settle();
        assertEquals("Billing is unavailable at the moment.", ShadowToast.getTextOfLatestToast());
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

    /** A flow the test pays: the chosen plan's transaction is recorded by the server, the subscription saved, home has no banner. */
    @Test
    public void aPaidPlanIsSentAndSavedAndHomeHasNoBanner() {
        BillingClient.payNextFlow("token-2");
        BillingConnectorActivity screen = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        AdNetworksTest.settle();
        RecyclerView plans = screen.findViewById(R.id.rv_plans);
        ((RadioOptionViewHolder) plans.findViewHolderForAdapterPosition(1)).row.performClick();
        screen.purchaseView.performClick();
        TestEnvironment.idleUntil(() -> "Payment recorded".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> transactions = sent.stream().filter(r -> r.get("helper_name").getAsString().equals("transaction")).toList();
        assertEquals(1, transactions.size());
        assertEquals("premium_yearly Yearly 24.99 365 USD", String.join(" ", Stream.of("planId", "planName", "planPrice",
                "planDuration", "planCurrencyCode").map(k -> transactions.get(0).get(k).getAsString()).toList()));
        assertTrue(new ImageLoader(RuntimeEnvironment.getApplication()).isSubscribed());
        assertEquals(View.INVISIBLE, screen.purchaseView.getVisibility());

        // Ads on (the shipped data): the subscriber's home gets its ads row, with no banner in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragmentManager.findFragmentByTag(main.getString(R.string.app_home));
        TestEnvironment.idleUntil(() -> !home.sectionList.isEmpty());
        home.recyclerView.scrollToPosition(home.sectionList.size() - 1);
        home.recyclerView.measure(0, 0);
        home.recyclerView.layout(0, 0, 1080, 4000);
        assertEquals(0, ((AdsHolder) home.recyclerView.findViewHolderForAdapterPosition(home.sectionList.size() - 1)).bannerContainer.getChildCount());
    }
}
