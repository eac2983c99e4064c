// Stand-in for androidx.core's internal builder of a ContentInfoCompat.
package R;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    androidx.core.view.ContentInfoCompat build();
}
