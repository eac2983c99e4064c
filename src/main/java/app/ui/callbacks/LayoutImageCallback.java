package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.palette.graphics.Palette;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso {@link Target} for a player pager page's artwork frame: the loaded artwork's palette
 * tints the frame (ActivityResultListener kind 5). A failed load leaves the frame as it is.
 */
public final class LayoutImageCallback implements Target {

    public final RelativeLayout layout;

    public LayoutImageCallback(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        new Palette.Builder(bitmap).generate(new ActivityResultListener(layout, 5));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
