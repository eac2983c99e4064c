// Stand-in for an image library's internal transcoder of bitmaps.
package convert;

import transcoding.ResourceTranscoding;

public interface BitmapConverter extends ResourceTranscoding {
}
