// Stand-in for media3's Matroska VarintReader: reads an EBML variable-length integer.
package mkv;

import app.actions.ContainerParseException;
import extractor.MediaInput;
import java.io.IOException;

public class VarintReader {
    public static final long RESULT_END_OF_INPUT = -1;
    public static final long RESULT_MAX_LENGTH_EXCEEDED = -2;

    private final byte[] scratch = new byte[8];
    public int lastLength;

    public long readUnsignedVarint(MediaInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return RESULT_END_OF_INPUT;
        }
        int firstByte = scratch[0] & 0xff;
        int length = -1;
        for (int i = 0; i < 8; i++) {
            if ((firstByte & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == -1) {
            throw ContainerParseException.malformed(null, "No valid varint length mask found");
        }
        if (length > maximumAllowedLength) {
            return RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        long value = scratch[0] & 0xffL;
        if (removeLengthMask) {
            value &= ~(0x80 >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xffL);
        }
        lastLength = length;
        return value;
    }
}
