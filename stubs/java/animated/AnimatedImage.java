// Stand-in for an image library's internal animated (GIF) drawable type.
package animated;

import android.graphics.drawable.Drawable;

public abstract class AnimatedImage extends Drawable {
}
