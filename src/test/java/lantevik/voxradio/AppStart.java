package lantevik.voxradio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;

/**
 * The README's start command: runs the app under Robolectric, its host here, against the stand-in server and
 * writes what each screen shows to target/screens/*.png. Not a test (surefire runs it only by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    static void snap(Activity activity, String name) throws Exception {
        long until = System.currentTimeMillis() + 2500;
        TestEnvironment.idleUntil(() -> System.currentTimeMillis() > until);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
    }

    @Test
    public void start() throws Exception {
        TestEnvironment.online();
        // From the launcher: the app's details load, then the licence check refuses.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        snap(launcher.get(), "01-launcher");
        // Behind the licence check: the main screen, its tabs and drawer screens.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        snap(main.get(), "02-home");
        int[] tabs = {R.id.btm_video, R.id.btm_radio, R.id.btm_category, R.id.btm_record};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.get().findViewById(tabs[i]);
            if (tab != null && tab.isShown()) {
                tab.performClick();
                snap(main.get(), "03-tab-" + (i + 2));
            }
        }
        Intent next;
        while ((next = shadowOf(main.get()).getNextStartedActivity()) != null) {
            System.out.println("started: " + next.getComponent());
        }
    }
}
