// Stand-in for a library host of a RecyclerView (null while it has none).
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHost {
    public RecyclerView recyclerView;
}
