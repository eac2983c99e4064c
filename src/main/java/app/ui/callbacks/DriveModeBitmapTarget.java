package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import androidx.palette.graphics.Palette;
import lantevik.voxradio.activity.DriveModeActivity;

/**
 * Picasso {@link Target} for the drive-mode artwork. A loaded bitmap is handed to a
 * {@link PaletteBuilder}, whose result is delivered to a {@link PaletteListener}.
 * The {@link #onPrepareLoad(Drawable)} and {@link #onBitmapFailed(Exception, Drawable)}
 * callbacks do nothing.
 */
public final class DriveModeBitmapTarget implements Target {

    public final DriveModeActivity activity;

    public DriveModeBitmapTarget(DriveModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap resource, Picasso.LoadedFrom from) {
        // The bitmap is passed straight to the palette builder; no null check is made here, so a
        // failed load never reaches this path because Picasso calls onBitmapFailed instead.
        Palette.Builder palette = new Palette.Builder(resource);
        // Mode 2 selects the drive-mode handling inside PaletteListener; this target is passed so
        // the listener can reach the activity.
        palette.generate(new ActivityResultListener(this, 2));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // no-op
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // no-op
    }
}
