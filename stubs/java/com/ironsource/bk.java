// Stand-in for a ironSource SDK internal (bk in the code): an ad event step; no LevelPlay ad loads here.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class bk {
    public static void k(bk target, LevelPlayAdInfo info, LevelPlayAdError error) {
    }
}
