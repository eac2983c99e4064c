package div.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.palette.graphics.Palette;

import app.ui.callbacks.ActivityResultListener;

/**
 * Artwork of the full-screen player design 3 (NSoftsPlayerActivity.onSongChange): loads the
 * station image off the main thread and shows it in the cover view; the image's palette then paints
 * {@link #view} with a gradient of its dominant colour (ActivityResultListener 1). A failed load
 * leaves the placeholder.
 */
public final class GradientHeader extends VariableBinder {

    public final ImageView coverArt;
    /** The view the gradient is painted on. */
    public final View view;

    public GradientHeader(ImageView coverArt) {
        super(0);
        this.coverArt = coverArt;
        this.view = coverArt;
    }

    @Override
    public Object convert(Object value) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) value).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("GradientHeader", "Error loading artwork", e);
            return null;
        }
    }

    @Override
    public void dispatch(Object value) {
        if (!(value instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) value;
        coverArt.setImageBitmap(bitmap);
        new Palette.Builder(bitmap).generate(new ActivityResultListener(this, 1));
    }
}
