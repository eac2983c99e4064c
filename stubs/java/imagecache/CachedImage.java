// Stand-in for a UI library's internal loaded image kept in a cache.
package imagecache;

import android.graphics.Bitmap;

public class CachedImage {
    public final Bitmap bitmap;

    public CachedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
