// Stand-in for Glide's internal UriLoader.LocalUriFetcherFactory.
package J2;

import android.net.Uri;

public interface D_2 {
    D2.e_2 b(Uri uri);
}
