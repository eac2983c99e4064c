// Stand-in for a ironSource SDK internal (t6_2$a in the code): an ad view layout step; no ad view shows here.
package com.ironsource;

import android.view.View;

public class t6_2$a {
    public static void h(t6_2 target, View first, View second) {
    }
}
