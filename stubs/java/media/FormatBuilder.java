// Stand-in for a media library's internal builder of a media format.
package media;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel = -1;
    /** Long.MAX_VALUE means sample times are relative to the stream. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public List<byte[]> initializationData;
}
