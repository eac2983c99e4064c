// Stand-in for media3's HLS playlist tracker owner: the tracker's playlist bundles by URL.
package stream;

import android.net.Uri;

import java.util.HashMap;

import playlist.PlaylistBundle;

public final class StreamSource {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
    }
}
