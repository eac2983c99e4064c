// Stand-in for a UI library's internal shape of the page-indicator items.
package indicator;

import androidx.media3.session.legacy.b_2;

public abstract class IndicatorShape {
    public final b_2 size;

    protected IndicatorShape(b_2 size) {
        this.size = size;
    }

    public b_2 itemSize() {
        return size;
    }
}
