// Stand-in for a UI library's internal slot holding one element of a data tree.
package model;

public class DivChild {
    public DivBase div;

    public DivChild(DivBase div) {
        this.div = div;
    }
}
