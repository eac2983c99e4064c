// Stand-in for a library controller bound to its host's RecyclerView.
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerController {
    public final RecyclerView recyclerView;
    public final RecyclerHost host;

    public RecyclerController(RecyclerView recyclerView, RecyclerHost host) {
        this.recyclerView = recyclerView;
        this.host = host;
    }
}
