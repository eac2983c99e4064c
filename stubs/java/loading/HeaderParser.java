// Stand-in for an image library's internal parser of image headers: orientation and type.
package loading;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

public interface HeaderParser {
    /** The EXIF orientation, or -1 when unknown. */
    int orientation(InputStream stream, BufferPool pool) throws IOException;

    ImageType imageType(InputStream stream) throws IOException;
}
