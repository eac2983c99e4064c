// Stand-in for a UI library's internal state container element of a data tree.
package model;

import java.util.ArrayList;
import java.util.List;

public class DivStateContainer extends DivBase {
    public static class Item {
        public DivChild child;
    }

    public final List<Item> items = new ArrayList<>();
}
