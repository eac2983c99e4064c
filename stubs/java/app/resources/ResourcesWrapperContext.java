// Stand-in for AppCompat's resource-wrapping context: superResources gives the resources of the wrapped context.
package app.resources;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class ResourcesWrapperContext extends ContextWrapper {
    public ResourcesWrapperContext(Context base) {
        super(base);
    }

    public static Resources superResources(ResourcesWrapperContext context) {
        return context.getBaseContext().getResources();
    }
}
