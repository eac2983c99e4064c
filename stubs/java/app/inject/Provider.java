// Stand-in for the javax.inject-style Provider that a lazily built value is handed out through.
package app.inject;

public interface Provider<T> {
    T get();
}
