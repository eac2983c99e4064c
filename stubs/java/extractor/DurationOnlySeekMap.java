// Stand-in for media3's unseekable seek map that knows only the duration: hands on to media3's SeekMap.Unseekable.
package extractor;

import androidx.media3.extractor.SeekMap;

public class DurationOnlySeekMap extends SeekMap.Unseekable {
    public DurationOnlySeekMap(long durationUs) {
        super(durationUs);
    }
}
