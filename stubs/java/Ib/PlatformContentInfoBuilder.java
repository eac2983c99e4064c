// Stand-in for androidx.core's internal ContentInfoCompat builder of API 31 and later.
package Ib;

import android.content.ClipData;

public class PlatformContentInfoBuilder extends R.CompatContentInfoBuilder {
    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
