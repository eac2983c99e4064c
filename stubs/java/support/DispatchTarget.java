// Stand-in for a library's internal marker of a dispatch target.
package support;

public interface DispatchTarget {
}
