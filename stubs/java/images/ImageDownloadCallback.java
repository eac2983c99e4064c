// Stand-in for a UI library's internal callback of an image download for a view.
package images;

import android.graphics.drawable.PictureDrawable;

import imagecache.CachedImage;
import layout.DivView;

public abstract class ImageDownloadCallback {
    public final DivView view;

    public ImageDownloadCallback(DivView view) {
        this.view = view;
    }

    public void onFailure() {
    }

    public void onPictureReady(PictureDrawable pictureDrawable) {
    }

    public void onBitmapReady(CachedImage cachedImage) {
    }
}
