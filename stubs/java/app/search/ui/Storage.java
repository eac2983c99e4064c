// Stand-in for Glide's internal model cache as the R8 build merged it under this name (only its size).
package app.search.ui;

public class Storage {
    public final int size;

    public Storage(int size) {
        this.size = size;
    }
}
