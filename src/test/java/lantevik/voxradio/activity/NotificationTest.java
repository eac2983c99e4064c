package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.adapter.TextItemHolder;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    /** From the drawer: the signed-in user's notifications, newest first; scrolling asks for page 2 (empty: the end); a tap removes one. */
    @Test
    public void listPagesAndRemoves() throws Exception {
        Screens.login();
        NotificationActivity screen = Screens.open(Screens.drawer(Screens.main(), R.id.nav_notification), NotificationActivity.class);
        TestEnvironment.idleUntil(() -> screen.notifications.size() == 3);
        assertEquals("Your favourites", ((TextItem) screen.notifications.get(0)).title);
        assertEquals(2, screen.pageNumber);

        // A short list so that it scrolls: the load-more listener asks for the next page, which is empty.
        ViewGroup.LayoutParams params = screen.recyclerView.getLayoutParams();
        params.height = 20;
        screen.recyclerView.setLayoutParams(params);
        TestEnvironment.idleUntil(() -> false);
        screen.recyclerView.scrollBy(0, 10);
        TestEnvironment.idleUntil(() -> screen.isLastPage);
        assertTrue(screen.isLastPage);
        assertEquals(3, screen.notifications.size());

        TextItemHolder row = (TextItemHolder) screen.recyclerView.findViewHolderForAdapterPosition(0);
        row.containerLayout.performClick();
        TestEnvironment.idleUntil(() -> screen.notifications.size() == 2);
        assertEquals("New stations", ((TextItem) screen.notifications.get(0)).title);
    }

    /** Offline: the network error with a try-again button, which loads the list once online. */
    @Test
    public void offlineRetries() throws Exception {
        Screens.main();
        TestEnvironment.online(false);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(screen.getString(R.string.network_error),
                ((TextView) screen.emptyContainer.findViewById(R.id.no_data_message)).getText().toString());
        TestEnvironment.online(true);
        screen.emptyContainer.findViewById(R.id.btn_try_again).performClick();
        TestEnvironment.idleUntil(() -> !screen.notifications.isEmpty());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.emptyContainer.getVisibility());
    }
}
