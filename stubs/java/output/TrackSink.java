// Stand-in for a media library's internal track output: its format, sample data and sample metadata.
package output;

import androidx.media3.common.b_2;

import mediautil.ByteReader;

public interface TrackSink {
    void setFormat(b_2 format);

    void writeData(int length, ByteReader data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
