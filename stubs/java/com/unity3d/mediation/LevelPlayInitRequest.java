// Stand-in for an Unity LevelPlay internal (LevelPlayInitRequest in the code): its init request type.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
