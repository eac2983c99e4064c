// Stand-in for a ironSource SDK internal (ri in the code): the ironSource-ads init call; no SDK is started here.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class ri {
    public static void c(InitRequest request, Context context, InitListener listener) {
    }
}
