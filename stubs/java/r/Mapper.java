// Stand-in for a library's internal function marker type.
package r;

public interface Mapper {
}
