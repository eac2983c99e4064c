// Stand-in for media3's HLS playlist bundle: loads its playlist URL, now or when refreshed.
package playlist;

import android.net.Uri;

public final class PlaylistBundle {
    public Uri url;
    public boolean loadPending;
    public int loadCount;

    public PlaylistBundle(Uri url) {
        this.url = url;
    }

    public void load(Uri uri) {
        this.url = uri;
        this.loadCount++;
    }

    public void refresh(boolean allowDeltaUpdate) {
        load(url);
    }
}
