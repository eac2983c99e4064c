// Stand-in for the IAB TCF decoder's bit reader over a consent string's bytes (big-endian bit order).
package consent;

public class BitReader {
    private final byte[] bytes;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads length bits (at most 32) starting at bit offset. */
    public int readBits(int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int bit = offset + i;
            value = (value << 1) | ((bytes[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    /** Reads a 12-bit count field (the width TCF uses for entry counts). */
    public int readInt(int offset) {
        return readBits(offset, 12);
    }
}
