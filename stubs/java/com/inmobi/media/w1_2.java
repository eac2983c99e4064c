// Stand-in for an InMobi SDK internal (w1_2 in the code): a callback type.
package com.inmobi.media;

public class w1_2 {
}
