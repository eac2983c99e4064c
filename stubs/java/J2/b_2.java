// Stand-in for Glide's internal AssetUriLoader.
package J2;

import android.content.res.AssetManager;

public class b_2 implements q_2 {
    public final int kind;
    public final AssetManager assetManager;
    public final a_2 factory;

    public b_2(int kind, AssetManager assetManager, a_2 factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
