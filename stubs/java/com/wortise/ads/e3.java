// Stand-in for a Wortise SDK internal (e3 in the code): an ad view's key handling; keys are not consumed here.
package com.wortise.ads;

import android.view.KeyEvent;
import android.view.View;

public class e3 {
    public static boolean b(Object callback, View owner, View view, int keyCode, KeyEvent event) {
        return false;
    }
}
