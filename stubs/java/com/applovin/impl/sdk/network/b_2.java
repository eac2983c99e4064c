// Stand-in for an AppLovin SDK internal (b_2 in the code): the postback service; nothing is sent here.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
