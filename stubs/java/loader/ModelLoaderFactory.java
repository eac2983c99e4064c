// Stand-in for an image loader's internal model-loader factory.
package loader;

public interface ModelLoaderFactory {
    DataLoader build(LoadRequest registry);
}
