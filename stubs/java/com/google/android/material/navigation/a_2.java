// Stand-in for a Material internal (a_2 in the code): the drawer scrim's full alpha.
package com.google.android.material.navigation;

public final class a_2 {
    public static int a = 0x99;

    private a_2() {
    }
}
