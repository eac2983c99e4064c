// Stand-in for an AppMetrica SDK (an ID3 frame predicate) internal (Nn in the code): decides which ID3 frames to decode.
package io.appmetrica.analytics.impl;

public interface Nn {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
