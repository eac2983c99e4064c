/*
 * Picasso target for the drive-mode artwork: a loaded bitmap is blurred and shown in the
 * activity's artwork view. A failed load shows the cover placeholder instead, and nothing happens
 * when loading starts.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.nemosofts.material.BlurImage;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.DriveModeActivity;

public final class BlurTargetCallback implements Target {

    public final DriveModeActivity activity;

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            // The radius comes from the secondary preferences key blur_amount_drive, defaulting to
            // 5 when the key is unset.
            int blurRadius = ((SharedPreferences) activity.preferenceHelper.getSecondary()).getInt("blur_amount_drive", 5);
            Bitmap blurredBitmap = BlurImage.fastBlur(bitmap, 1f, blurRadius);
            activity.artworkView.setImageBitmap(blurredBitmap);
        } catch (Exception e) {
            Log.e("DriveModeActivity", "Error in onBitmapLoaded: ", e);
        }
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable drawable) {
        activity.artworkView.setImageResource(R.drawable.ic_cover_placeholder);
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
    }

    public BlurTargetCallback(DriveModeActivity activity) {
        this.activity = activity;
    }
}
