// Stand-in for an image library's internal rewinders: a marked stream, or a file descriptor sought back to its start.
package rewind;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;
import resource.BufferedStream;

public class Rewinder {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;
    public final InputStream stream;
    private final ParcelFileDescriptor descriptor;

    public Rewinder(InputStream in, BufferPool pool) {
        BufferedStream buffered = new BufferedStream(in, pool);
        buffered.mark(MARK_LIMIT);
        this.stream = buffered;
        this.descriptor = null;
    }

    public Rewinder(ParcelFileDescriptor descriptor) {
        this.stream = null;
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor rewind() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptor;
    }
}
