// Stand-in for an InMobi SDK internal (c8_2 in the code): an ad asset type.
package com.inmobi.media;

public class c8_2 {
}
