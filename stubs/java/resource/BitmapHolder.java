// Stand-in for an image library's internal bitmap resource and the pool it returns to.
package resource;

import android.graphics.Bitmap;

import engine.ResourceHolder;
import pool.BitmapRecycler;

public class BitmapHolder implements ResourceHolder {
    public final BitmapRecycler pool;
    public final Bitmap bitmap;

    public BitmapHolder(BitmapRecycler pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
