// Stand-in for media3's ParsableByteArray (big-endian reads over a reusable buffer).
package app.util.messagepool;

public class ParsableBytes {
    public byte[] data;
    private int position;
    private int limit;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        this.limit = limit;
        this.position = 0;
    }

    public int limit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = ((data[position] & 0xffL) << 24) | ((data[position + 1] & 0xffL) << 16)
                | ((data[position + 2] & 0xffL) << 8) | (data[position + 3] & 0xffL);
        position += 4;
        return value;
    }
}
