// Stand-in for gRPC's gzip-inflating buffer: the inflater window, the still-compressed bytes and the running CRC.
package app.wrapper;

import java.util.zip.CRC32;

public class GzipBuffer {
    public byte[] inflaterInput = new byte[512];
    public int inflaterInputStart;
    public int inflaterInputEnd;
    public final CRC32 crc = new CRC32();
    public int bytesConsumed;
    public final Compressed gzippedData = new Compressed();

    /** The gzipped bytes not yet handed to the inflater, read in order. */
    public static class Compressed {
        private byte[] bytes = new byte[0];
        private int position;
        public int readableBytes;


        public int readUnsignedByte() {
            if (readableBytes < 1) throw new IndexOutOfBoundsException("no gzipped bytes left");
            readableBytes--;
            return bytes[position++] & 0xff;
        }

        public void readBytes(int destOffset, int length, byte[] dest) {
            if (readableBytes < length) throw new IndexOutOfBoundsException("no gzipped bytes left");
            System.arraycopy(bytes, position, dest, destOffset, length);
            position += length;
            readableBytes -= length;
        }
    }
}
