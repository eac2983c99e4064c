// Stand-in for media3's MediaCodecUtil: the other mime type a decoder may handle a format under.
package codec;

import androidx.media3.common.Format;

public final class MimeResolver {
    private MimeResolver() {
    }

    public static String alternativeMimeType(Format format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            return "video/hevc";
        }
        return null;
    }
}
