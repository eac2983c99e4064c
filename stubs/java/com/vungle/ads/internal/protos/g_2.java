// Stand-in for a Vungle SDK internal (g_2 in the code): a metric type.
package com.vungle.ads.internal.protos;

public class g_2 {
}
