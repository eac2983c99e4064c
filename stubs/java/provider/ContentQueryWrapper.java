// Stand-in for androidx.core's FontProvider content-provider query wrapper.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
