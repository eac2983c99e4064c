// Stand-in for the Vungle SDK's service registry: holds the context its object pools build with. No ads are served here.
package com.vungle.ads;

import android.content.Context;

public class ComponentRegistry {
    public final Context ctx;

    public ComponentRegistry(Context ctx) {
        this.ctx = ctx;
    }
}
