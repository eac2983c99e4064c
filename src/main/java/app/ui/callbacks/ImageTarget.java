package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;

/** Player layout 4: puts the station's artwork in the cover view, or the placeholder when it fails. */
public final class ImageTarget implements Target {

    public final NSoftsPlayerActivity activity;
    public final ImageView coverArt;

    public ImageTarget(NSoftsPlayerActivity activity, ImageView coverArt) {
        this.activity = activity;
        this.coverArt = coverArt;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        coverArt.setImageBitmap(bitmap);
        activity.findViewById(R.id.view).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        coverArt.setImageResource(R.drawable.ic_splace);
        activity.findViewById(R.id.view).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        coverArt.setImageDrawable(placeHolderDrawable);
    }
}
