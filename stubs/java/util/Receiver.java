// Stand-in for media3's Consumer: accepts one value.
package util;

public interface Receiver<T> {
    void accept(T value);
}
