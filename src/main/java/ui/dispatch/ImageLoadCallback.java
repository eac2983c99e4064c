/*
 * Image download callback that forwards every outcome to one ImageTarget, using the width and
 * height fixed at construction for successful loads.
 */
package ui.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;

import graphics.DrawableBitmaps;

import imagecache.CachedImage;

import images.ImageDownloadCallback;

import layout.DivView;

import views.ImageTarget;

public final class ImageLoadCallback extends ImageDownloadCallback {

    public final ImageTarget target;
    public final int width;
    public final int height;

    public ImageLoadCallback(ImageTarget target, int width, int height, DivView view) {
        super(view);
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onFailure() {
        // Failure clears the target with a null bitmap and zero size instead of the stored
        // dimensions.
        this.target.setImage(null, 0, 0);
    }

    @Override
    public void onPictureReady(PictureDrawable pictureDrawable) {
        // Vector pictures are first converted to a Bitmap, so the target receives the same type as
        // for cached bitmaps.
        Bitmap bitmap = DrawableBitmaps.toBitmap(pictureDrawable);
        int w = this.width;
        int h = this.height;
        this.target.setImage(bitmap, w, h);
    }

    @Override
    public void onBitmapReady(CachedImage cachedImage) {
        this.target.setImage(cachedImage.bitmap, this.width, this.height);
    }
}
