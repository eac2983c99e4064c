// Stand-in for an image library's internal transcoder of one resource type into another.
package transcoding;

import engine.ResourceHolder;
import loading.LoadOptions;

public interface ResourceTranscoding {
    ResourceHolder transcode(ResourceHolder resource, LoadOptions options);
}
