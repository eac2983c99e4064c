// Stand-in for Glide's internal MultiModelLoaderFactory type.
package loader;

public class LoaderRegistry {
}
