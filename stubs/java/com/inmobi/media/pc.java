// Stand-in for an InMobi SDK internal (pc in the code): a network step; nothing is sent here.
package com.inmobi.media;

import java.util.Map;

public class pc {
    public static void b(String url, Map headers, rc callback) {
    }
}
