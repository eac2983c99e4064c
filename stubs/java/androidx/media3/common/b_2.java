// Stand-in for media3's Format as the R8 build named it: the sample MIME type.
package androidx.media3.common;

public class b_2 {
    public String o;
}
