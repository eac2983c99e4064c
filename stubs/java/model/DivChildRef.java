// Stand-in for a UI library's internal reference to the element bound to a view.
package model;

public class DivChildRef {
    public final DivBase div;

    public DivChildRef(DivBase div) {
        this.div = div;
    }
}
