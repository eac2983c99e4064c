// Stand-in for a library's internal listener of errors.
package ma;

public interface ErrorListener {
    void onError(Exception error);
}
