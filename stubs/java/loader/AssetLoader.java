// Stand-in for Glide's internal AssetUriLoader.
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements ResourceLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherProvider factory;

    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherProvider factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
