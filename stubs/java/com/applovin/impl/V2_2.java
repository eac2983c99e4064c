// Stand-in for AppLovin's minified helper class V2_2 (R8-outlined helpers): only the members the copied code calls.
package com.applovin.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class V2_2 {
    // appends the text and returns the whole
    public static String j(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }

    // (value + add - sub) modulo mod
    public static int b(int value, int add, int sub, int mod) {
        return (value + add - sub) % mod;
    }

    // the current wall-clock time in milliseconds
    public static long d() {
        return System.currentTimeMillis();
    }

    // inflates a layout with the first view's context into the parent, attached or not
    public static View e(ViewGroup contextView, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attach);
    }
}
