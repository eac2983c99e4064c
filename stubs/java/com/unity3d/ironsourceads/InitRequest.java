// Stand-in for an Unity/ironSource ads internal (InitRequest in the code): its init request type.
package com.unity3d.ironsourceads;

public class InitRequest {
}
