// Stand-in for a library entry ordered by its index.
package sorting;

public class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
