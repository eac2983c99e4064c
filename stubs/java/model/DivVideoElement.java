// Stand-in for a UI library's internal video element of a data tree.
package model;

public class DivVideoElement extends DivBase {
    public String name;
}
