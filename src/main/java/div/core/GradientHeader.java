package div.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Artwork of the full-screen player design 3 (NSoftsPlayerActivity.onSongChange): loads the
 * station image off the main thread, shows it in the cover view and paints the view behind it with
 * a gradient from the image's average colour down to black. A failed load leaves the placeholder.
 */
public final class GradientHeader extends VariableBinder {

    public final ImageView coverArt;

    public GradientHeader(ImageView coverArt) {
        super(0);
        this.coverArt = coverArt;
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
        int average = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{average, Color.BLACK});
        View parent = (View) coverArt.getParent();
        if (parent != null) {
            parent.setBackground(gradient);
        }
    }
}
