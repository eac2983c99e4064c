// Stand-in for a media library's parsable byte buffer: hands on to media3's ParsableByteArray.
package parsing;

import androidx.media3.common.util.ParsableByteArray;

public class ParsableBytes {
    private final ParsableByteArray array;
    public final byte[] data;

    public ParsableBytes(int limit) {
        array = new ParsableByteArray(limit);
        data = array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
    }

    public int readSynchSafeInt() {
        return array.readSynchSafeInt();
    }
}
