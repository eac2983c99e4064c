// Stand-in for the IAB TCF decoder's field definitions of the publisher-restrictions section; offsets count from the
// start of the section the reader holds.
package consent;

public enum ConsentField {
    CORE_NUM_PUB_RESTRICTION(0, 12),
    PURPOSE_ID(0, 6),
    RESTRICTION_TYPE(0, 2);

    private final int offset;
    private final int bits;

    ConsentField(int offset, int bits) {
        this.offset = offset;
        this.bits = bits;
    }

    public int offset(BitReader reader) {
        return offset;
    }

    public int length(BitReader reader) {
        return bits;
    }
}
