// Stand-in for an InMobi SDK internal (e5_2 in the code): a request type.
package com.inmobi.media;

public class e5_2 {
}
