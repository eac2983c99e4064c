// Stand-in for a UI library's internal view that shows a data tree (its data and the tag of that data).
package view;

public class DivView {
    public Object divData;
    public Object dataTag;
}
