// Stand-in for a UI library's internal list container element of a data tree.
package model;

import java.util.List;

public class DivListContainer extends DivBase {
    public List<DivChild> items;
}
