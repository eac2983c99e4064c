// Stand-in for an InMobi SDK internal (h9_2 in the code): a type.
package com.inmobi.media;

public class h9_2 {
}
