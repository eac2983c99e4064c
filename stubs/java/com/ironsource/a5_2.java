// Stand-in for a ironSource SDK internal (a5_2 in the code): hands an impression to the app's listener.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class a5_2 {
    public static void b(a5_2 target, ImpressionDataListener listener, ImpressionData data) {
        if (listener != null) listener.onImpressionSuccess(data);
    }
}
