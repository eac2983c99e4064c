// Stand-in for an AppLovin SDK internal (MediationServiceImpl in the code): the mediation service; no mediated ad shows here.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.a_2;

public class MediationServiceImpl {
    public static void h(MediationServiceImpl service, he adapter, g_2 ad, Activity activity, a_2.a_3 listener) {
    }
}
