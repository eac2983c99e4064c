// Stand-in for Glide's internal AssetLoader.AssetFetcherFactory.
package J2;

import android.content.res.AssetManager;

public interface a_2 {
    D2.e_2 v(AssetManager assetManager, String path);
}
