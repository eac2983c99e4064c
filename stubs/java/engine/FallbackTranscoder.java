// Stand-in for an image library's internal transcoder used when no other one applies.
package engine;

import transcoding.ResourceTranscoding;

public interface FallbackTranscoder extends ResourceTranscoding {
}
