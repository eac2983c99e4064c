// Stand-in for a Material internal callback type (v_2 in the code) with no members called here.
package com.google.android.material.textfield;

public interface v_2 {
}
