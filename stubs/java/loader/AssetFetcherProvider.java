// Stand-in for Glide's internal AssetLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import fetch.Fetcher;

public interface AssetFetcherProvider {
    Fetcher buildFetcher(AssetManager assetManager, String path);
}
