// Stand-in for the Vungle SDK's object that its deferred actions run on: told which action ran.
package com.vungle.ads;

public interface ActionTarget {
    void onAction(int action);
}
