// Stand-in for media3's MediaCodecInfo: a decoder and the mime type it decodes.
package codec;

import androidx.media3.common.Format;

public class MatchCandidate {
    public final String mimeType;

    public MatchCandidate(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean supportsFormat(Format format, boolean strict) {
        return mimeType.equals(format.sampleMimeType) || mimeType.equals(MimeResolver.alternativeMimeType(format));
    }
}
