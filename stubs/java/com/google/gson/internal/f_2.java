// Stand-in for a Gson internal merged holder as the R8 build named it (only constructed).
package com.google.gson.internal;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
