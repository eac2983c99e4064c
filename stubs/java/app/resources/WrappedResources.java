// Stand-in for AppCompat's wrapping Resources: the same assets, metrics and configuration as the wrapped ones.
package app.resources;

import android.content.res.Resources;

public class WrappedResources extends Resources {
    public WrappedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
