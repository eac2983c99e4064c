// Stand-in for an Unity LevelPlay internal (LevelPlayAdInfo in the code): its ad info type.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
