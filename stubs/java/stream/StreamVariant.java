// Stand-in for media3's HLS multivariant-playlist variant: its URL.
package stream;

import android.net.Uri;

public final class StreamVariant {
    public final Uri url;

    public StreamVariant(Uri url) {
        this.url = url;
    }
}
