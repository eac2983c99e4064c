// Stand-in for a Vungle SDK internal (U_2 in the code): its impression listener.
package com.vungle.ads.internal;

import android.view.View;

public interface U_2 {
    void onImpression(View view);
}
