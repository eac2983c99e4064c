// Stand-in for media3's legacy-subtitle helper: runs a parser over a sample and wraps its cues as a Subtitle.
package decoding;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import subtitle.SubtitleDecoder;

public final class SubtitleDefaults {
    private SubtitleDefaults() {
    }

    public static Subtitle toSubtitle(SubtitleDecoder parser, byte[] data, int length) {
        List<CuesWithTiming> parts = new ArrayList<>();
        parser.parse(data, 0, length, parts::add);
        return new Subtitle() {
            @Override
            public int getNextEventTimeIndex(long timeUs) {
                for (int i = 0; i < parts.size(); i++) {
                    if (startOf(parts.get(i)) > timeUs) {
                        return i;
                    }
                }
                return C.INDEX_UNSET;
            }

            @Override
            public int getEventTimeCount() {
                return parts.size();
            }

            @Override
            public long getEventTime(int index) {
                return startOf(parts.get(index));
            }

            @Override
            public List<Cue> getCues(long timeUs) {
                List<Cue> cues = new ArrayList<>();
                for (CuesWithTiming part : parts) {
                    long end = part.endTimeUs == C.TIME_UNSET ? Long.MAX_VALUE : part.endTimeUs;
                    if (startOf(part) <= timeUs && timeUs < end) {
                        cues.addAll(part.cues);
                    }
                }
                return Collections.unmodifiableList(cues);
            }
        };
    }

    private static long startOf(CuesWithTiming part) {
        return part.startTimeUs == C.TIME_UNSET ? 0 : part.startTimeUs;
    }
}
