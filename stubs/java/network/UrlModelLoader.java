// Stand-in for Glide's internal URL model loader over its model cache.
package network;

import app.search.ui.Storage;
import loader.ResourceLoader;

public class UrlModelLoader implements ResourceLoader {
    public final Storage cache;

    public UrlModelLoader(Storage cache) {
        this.cache = cache;
    }
}
