// Stand-in for a media library's internal byte array read from a position up to a limit.
package mediautil;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int remaining() {
        return limit - position;
    }
}
