// Stand-in for an image loader's internal registry of model loaders (builds a loader per model and data class).
package loader;

public interface LoadRequest {
    DataLoader build(Class<?> modelClass, Class<?> dataClass);
}
