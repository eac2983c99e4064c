// Stand-in for a UI library's internal readable stream of bytes.
package core;

import java.io.IOException;

public interface ReadableStream {
    int read(byte[] buffer, int offset, int length) throws IOException;

    int read() throws IOException;
}
