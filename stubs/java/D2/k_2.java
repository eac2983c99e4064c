// Stand-in for Glide's internal asset-path data fetcher.
package D2;

import android.content.res.AssetManager;

public class k_2 extends e_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
