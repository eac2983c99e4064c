package app.fetch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.ItemListener;
import com.sun.net.httpserver.HttpServer;
import div.core.ApiClient;
import listeners.SignInListener;
import voxserver.Main;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** user_login as the sign-in screen sends it: ItemListener's form, ApiClient, the stand-in server, LoginTask's parse. */
@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0);
        ApiClient.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Runs a LoginTask for the demo account and returns what it hands to its view. */
    private static String[] login(String password) throws InterruptedException {
        ItemListener helper = new ItemListener(RuntimeEnvironment.getApplication());
        String[][] ended = new String[1][];
        LoginTask task = new LoginTask(new SignInListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoginResult(String result, String status, String message, String userId, String userName,
                              String userGender, String userPhone, String profileImage) {
                ended[0] = new String[]{result, status, message, userId, userName, userGender, userPhone, profileImage};
            }
        }, helper.buildRequestBody("user_login", 0, "", "", "", "", "", "", "demo@radio.example", "", "",
                password, "", "Normal", null));
        task.execute(null);
        // convert runs on the task's worker thread; dispatch comes back through the main looper.
        for (int i = 0; i < 400 && ended[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ended[0];
    }

    @Test
    public void loginReachesTheServerAndIsParsed() throws Exception {
        assertArrayEquals(new String[]{"1", "1", "Login successful", "1", "Demo Listener", "Male", "5551234", ""},
                login("demo1234"));
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws Exception {
        String[] ended = login("wrong");
        // The reply parsed ("1"), the login failed ("0"), and the view shows MSG as its toast.
        assertEquals("1", ended[0]);
        assertEquals("0", ended[1]);
        assertEquals("Invalid password", ended[2]);
        assertEquals("", ended[3]);
    }
}
