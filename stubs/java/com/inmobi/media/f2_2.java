// Stand-in for an InMobi SDK internal (f2_2 in the code): a web view client type.
package com.inmobi.media;

public class f2_2 {
}
