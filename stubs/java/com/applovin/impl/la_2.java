// Stand-in for an AppLovin SDK internal (la_2 in the code): a request step; no request is sent here.
package com.applovin.impl;

import org.json.JSONObject;

public class la_2 {
    public static void a(la_2 target, String name, ka_2 request, Object value, JSONObject body) {
    }
}
