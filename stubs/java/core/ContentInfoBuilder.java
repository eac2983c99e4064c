// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat.
package core;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setSource(int source);

    void setLinkUri(Uri linkUri);
}
