// Stand-in for an InMobi SDK internal (rc in the code): a type.
package com.inmobi.media;

public class rc {
}
