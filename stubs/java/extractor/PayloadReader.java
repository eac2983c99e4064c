// Stand-in for a media library's internal reader of one elementary stream's payloads.
package extractor;

import mediautil.ByteReader;
import mediautil.TimestampShifter;
import output.OutputSink;

public interface PayloadReader {
    void init(TimestampShifter shifter, OutputSink output, TrackIds trackIds);

    void consume(ByteReader data);
}
