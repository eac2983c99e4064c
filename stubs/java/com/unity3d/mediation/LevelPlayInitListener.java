// Stand-in for an Unity LevelPlay internal (LevelPlayInitListener in the code): its init listener type.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
