// Stand-in for a layout solver's internal container widget: its children, its dependency graph and the level of measuring.
package layout;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public static class Graph {
        public boolean dirty = true;
    }

    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph graph = new Graph();
    public int measureLevel;

    /** Lays the children out in the container's size: a child larger than the container is cut to it. */
    public void layoutChildren() {
        for (Widget child : children) {
            if (child.width() > width()) child.setWidth(width());
            if (child.height() > height()) child.setHeight(height());
        }
        graph.dirty = false;
    }
}
