// Stand-in for an image loader's internal model loader type.
package loader;

public interface DataLoader {
}
