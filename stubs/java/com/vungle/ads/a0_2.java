// Stand-in for a Vungle SDK internal (a0_2 in the code): an ad type.
package com.vungle.ads;

public class a0_2 {
}
