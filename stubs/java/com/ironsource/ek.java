// Stand-in for a ironSource SDK internal (ek in the code): ad event steps; no LevelPlay ad loads or shows here.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ek {
    public static void j(ek target, LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    public static void v(ek target, Activity activity, String placement) {
    }
}
