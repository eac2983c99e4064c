// Stand-in for a UI library's internal target that shows a loaded image at a size.
package views;

import android.graphics.Bitmap;

public interface ImageTarget {
    void setImage(Bitmap bitmap, int width, int height);
}
