// Stand-in for a UI library's internal transition: its targets, timing and interpolator.
package scene;

import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Transition {
    public final List<View> targets = new ArrayList<>();
    public long duration;
    public long startDelay;
    public TimeInterpolator interpolator;
    public final Object name;

    public Transition(Object name) {
        this.name = name;
    }
}
