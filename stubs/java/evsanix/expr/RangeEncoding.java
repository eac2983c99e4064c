// Stand-in for the IAB TCF decoder's range-section length: a 12-bit entry count, then per entry a range flag, a
// 16-bit vendor id and, for a range, a 16-bit end id.
package evsanix.expr;

import consent.BitReader;

public final class RangeEncoding {
    private RangeEncoding() {
    }

    public static int encodedLength(BitReader reader, int start) {
        int count = reader.readBits(start, 12);
        int position = start + 12;
        for (int i = 0; i < count; i++) {
            boolean isRange = reader.readBits(position, 1) == 1;
            position += 1 + 16 + (isRange ? 16 : 0);
        }
        return position - start;
    }
}
