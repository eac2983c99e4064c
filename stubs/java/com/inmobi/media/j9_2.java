// Stand-in for an InMobi SDK internal (j9_2 in the code): a type.
package com.inmobi.media;

public class j9_2 {
}
