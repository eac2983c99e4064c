// Stand-in for the device SDK's cell reader: the network operator code and country.
package com.welvarix.ssdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class CellInfo {
    public static String getCellInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        return tm.getNetworkOperator() + "," + tm.getNetworkCountryIso();
    }
}
