// Stand-in for a library's internal converter of one value to another.
package conversion;

public interface Converter {
    Object apply(Object value);
}
