// Stand-in for a library's value provider.
package app.inject;

public interface ValueProvider {
    Object get();
}
