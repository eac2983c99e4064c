package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    private static SuggestionActivity open() throws Exception {
        Screens.login();
        return Screens.open(Screens.drawer(Screens.main(), R.id.nav_suggestion), SuggestionActivity.class);
    }

    /** Title, message and a picked image go to the server (post_suggest); on its success the form empties. */
    @Test
    public void sendsWithPickedImage() throws Exception {
        SuggestionActivity screen = open();
        screen.titleView.setText("Lagoon FM");
        screen.messageView.setText("Island music all day");
        screen.findViewById(R.id.textView_gallery).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File image = new File(screen.getCacheDir(), "station.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(image.getPath(), screen.text);

        screen.findViewById(R.id.button_submit_suggestions).performClick();
        TestEnvironment.idleUntil(() -> screen.titleView.getText().length() == 0);
        assertEquals("", screen.titleView.getText().toString());
        assertEquals("", screen.text);
    }

    /** Without a title nothing is sent: the title error shows and the form stays. */
    @Test
    public void emptyTitleIsRefused() throws Exception {
        SuggestionActivity screen = open();
        screen.messageView.setText("No title");
        screen.text = "/sdcard/x.png";
        screen.findViewById(R.id.button_submit_suggestions).performClick();
        TestEnvironment.idleUntil(() -> false);
        assertEquals(screen.getString(R.string.headline_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(screen.messageView.getText().length() > 0);
    }
}
