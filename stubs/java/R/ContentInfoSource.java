// Stand-in for androidx.core's internal view of a ContentInfo (ContentInfoCompat.Compat).
package R;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
