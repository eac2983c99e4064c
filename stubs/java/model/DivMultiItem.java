// Stand-in for a UI library's internal container element of a data tree; its children come from DivTreeUtils.
package model;

import java.util.ArrayList;
import java.util.List;

public class DivMultiItem extends DivBase {
    public final List<DivChild> children = new ArrayList<>();
}
