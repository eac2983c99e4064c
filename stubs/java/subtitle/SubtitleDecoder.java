// Stand-in for a media3 subtitle parser of the older shape: parses a sample into timed cues, or into a whole subtitle.
package subtitle;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;

public interface SubtitleDecoder {
    void parse(byte[] data, int offset, int length, Consumer<CuesWithTiming> output);

    Subtitle parseToSubtitle(int offset, int length, byte[] data);

    void reset();
}
