// Stand-in for a UI library's internal page-indicator shape that scales the selected item.
package indicator;

import androidx.media3.session.legacy.b_2;

public class ScaleShape extends IndicatorShape {
    public ScaleShape(b_2 size) {
        super(size);
    }
}
