// Stand-in for Play Billing's proxy activity: receives a billing result and hands it to its receiver (g); never started here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver g;
}
