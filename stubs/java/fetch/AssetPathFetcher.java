// Stand-in for Glide's internal asset-path fetcher.
package fetch;

import android.content.res.AssetManager;

public class AssetPathFetcher implements Fetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
