// Stand-in for an image library's internal loaded resource.
package engine;

public interface ResourceHolder {
    Object get();
}
