// Stand-in for androidx.core's FontProvider content-provider query wrapper.
package N0;

import android.database.Cursor;
import android.net.Uri;

public interface c_2 {
    Cursor n(Uri uri, String[] projection, String[] selection);

    void close();
}
