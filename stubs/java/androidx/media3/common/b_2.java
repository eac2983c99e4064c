// Stand-in for media3's Format as the R8 build named it: the sample MIME type, and the fields app.misc.ImageLoader reads, rebuilt through a() = its builder.
package androidx.media3.common;

import java.util.List;

import media.FormatBuilder;

public class b_2 {
    public String o;
    /** id */
    public String a;
    /** language */
    public String d;
    /** selection flags */
    public int e;
    /** initialization data */
    public List<byte[]> r;
    /** subsample offset in microseconds */
    public long t = Long.MAX_VALUE;
    /** accessibility channel */
    public int I = -1;

    public b_2() {
    }

    public b_2(FormatBuilder builder) {
        a = builder.id;
        d = builder.language;
        e = builder.selectionFlags;
        o = builder.sampleMimeType;
        r = builder.initializationData;
        t = builder.subsampleOffsetUs;
        I = builder.accessibilityChannel;
    }

    /** A builder holding this format's values. */
    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = a;
        builder.language = d;
        builder.selectionFlags = e;
        builder.sampleMimeType = o;
        builder.initializationData = r;
        builder.subsampleOffsetUs = t;
        builder.accessibilityChannel = I;
        return builder;
    }
}
