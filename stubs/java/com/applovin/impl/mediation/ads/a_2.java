// Stand-in for an AppLovin SDK internal (a_2 in the code): an ad wrapper type with its listener type a_3.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
