// Stand-in for a Material internal marker interface (R8 name a_2); no member is called.
package com.google.android.material.button;

public interface a_2 {
}
