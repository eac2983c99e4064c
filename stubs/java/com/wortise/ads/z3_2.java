// Stand-in for a Wortise SDK internal (z3_2 in the code): its logger.
package com.wortise.ads;

import android.util.Log;

public class z3_2 {
    public static void b(String message) {
        Log.d("Wortise", message);
    }
}
