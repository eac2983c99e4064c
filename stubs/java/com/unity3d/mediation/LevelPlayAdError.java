// Stand-in for an Unity LevelPlay internal (LevelPlayAdError in the code): its ad error type.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
