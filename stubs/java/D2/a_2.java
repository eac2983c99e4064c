// Stand-in for Glide's internal local-uri data fetcher.
package D2;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 extends e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
