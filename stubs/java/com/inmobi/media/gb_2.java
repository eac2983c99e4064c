// Stand-in for an InMobi SDK internal (gb_2 in the code): its ad container type.
package com.inmobi.media;

public class gb_2 {
}
