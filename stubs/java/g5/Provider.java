// Stand-in for a dependency-injection library's internal provider.
package g5;

public interface Provider {
    Object get();
}
