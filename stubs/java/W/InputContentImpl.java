// Stand-in for androidx.core's internal content info of an input method: its URI, description and link.
package W;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }
}
