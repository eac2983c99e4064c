// Stand-in for a Start.io SDK internal (r7_2 in the code): a function type.
package com.startapp.sdk.internal;

public interface r7_2 {
    Object a(Object value);
}
