// Stand-in for an InMobi SDK internal (w6_2 in the code): a type.
package com.inmobi.media;

public class w6_2 {
}
