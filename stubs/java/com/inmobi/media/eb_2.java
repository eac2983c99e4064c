// Stand-in for an InMobi SDK internal (eb_2 in the code): a step; nothing runs here.
package com.inmobi.media;

import org.json.JSONObject;

public class eb_2 {
    public static void a(eb_2 target, w6_2 value, JSONObject json) {
    }
}
