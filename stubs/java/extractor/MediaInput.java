// Stand-in for media3's ExtractorInput (the reads the Matroska element reader makes).
package extractor;

import java.io.IOException;

public interface MediaInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;
}
