// Stand-in for Glide's internal ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    ResourceLoader buildLoader(LoaderRegistry registry);
}
