// Stand-in for Start.io's minified helper class A_2: only the member the copied code calls.
package com.startapp.sdk.internal;

import android.os.LocaleList;

import java.util.Locale;

public class A_2 {
    // the first locale of the list
    public static Locale g(LocaleList list) {
        return list.get(0);
    }
}
