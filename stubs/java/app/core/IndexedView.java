// Stand-in for a UI library internal: a view that selects one of its items by index.
package app.core;

public interface IndexedView {
    void selectIndex(int index);
}
