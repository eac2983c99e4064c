package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import lantevik.voxradio.activity.NSoftsPlayerActivity;

/** Player layout 2: colours the station title with the average colour of the station's artwork. */
public final class ArtworkTarget implements Target {

    public final NSoftsPlayerActivity activity;

    public ArtworkTarget(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        long red = 0, green = 0, blue = 0;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
            }
        }
        int count = Math.max(1, width * height);
        activity.stationNameText.setTextColor(Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count)));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
