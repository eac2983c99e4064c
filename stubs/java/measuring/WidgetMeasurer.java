// Stand-in for a layout solver's internal measurer: fills the request's measured size.
package measuring;

import layout.Widget;
import measure.MeasureRequest;

public interface WidgetMeasurer {
    void measure(Widget widget, MeasureRequest request);
}
