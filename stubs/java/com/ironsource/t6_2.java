// Stand-in for a ironSource SDK internal (t6_2 in the code): an ad view type.
package com.ironsource;

public class t6_2 {
}
