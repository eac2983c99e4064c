// Stand-in for InMobi's AdMetaInfo (no InMobi ad loads here).
package com.inmobi.ads;

public class AdMetaInfo {
}
