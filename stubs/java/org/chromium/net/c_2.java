// Stand-in for a library interface under its shrunk name: opens a channel on its file.
package org.chromium.net;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel c() throws FileNotFoundException;
}
