// Stand-in for Glide's internal ModelLoader type.
package loader;

public interface ResourceLoader {
}
