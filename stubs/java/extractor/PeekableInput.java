// Stand-in for a media library's extractor input that can be peeked ahead.
package extractor;

import java.io.IOException;

public interface PeekableInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    int getPeekPosition();

    void setPeekPosition(int position);
}
