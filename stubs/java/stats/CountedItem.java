// Stand-in for a library item ordered by its count.
package stats;

public interface CountedItem {
    int count();
}
