// Stand-in for a UI library's internal page-indicator shape drawn as circles.
package indicator;

import androidx.media3.session.legacy.b_2;

public class ImageShape extends IndicatorShape {
    public ImageShape(b_2 size) {
        super(size);
    }
}
