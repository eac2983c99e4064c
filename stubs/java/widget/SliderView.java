// Stand-in for a UI library's internal slider view: a value, an optional secondary value, and listeners of both.
package widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SliderView extends View {
    public final List<Object> valueListeners = new ArrayList<>();
    public float value;
    public Float secondaryValue;

    public SliderView(Context context) {
        super(context);
    }

    public void setValue(float value, boolean animated, boolean forced) {
        this.value = value;
        invalidate();
    }

    public void setSecondaryValue(Float value, boolean animated, boolean forced) {
        this.secondaryValue = value;
        invalidate();
    }
}
