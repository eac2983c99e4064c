// Stand-in for an InMobi SDK internal (w8_2 in the code): a type.
package com.inmobi.media;

public class w8_2 {
}
