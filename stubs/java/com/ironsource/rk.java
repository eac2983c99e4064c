// Stand-in for a ironSource SDK internal (rk in the code): the LevelPlay init call; no SDK is started here.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class rk {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
