// Stand-in for an Unity/ironSource ads internal (InitListener in the code): its init listener type.
package com.unity3d.ironsourceads;

public interface InitListener {
}
