// Stand-in for a UI library's internal walk helpers over a data tree: each child with the resolver it is evaluated with.
package tree;

import java.util.ArrayList;
import java.util.List;

import expression.ExpressionResolver;
import kotlin.Pair;
import model.DivChild;
import model.DivGroup;
import model.DivMultiContainer;
import model.DivMultiItem;
import model.DivPager;

public final class DivTreeUtils {
    private static List<Pair<DivChild, ExpressionResolver>> withResolver(List<DivChild> children, ExpressionResolver resolver) {
        List<Pair<DivChild, ExpressionResolver>> out = new ArrayList<>();
        for (DivChild child : children) out.add(new Pair<>(child, resolver));
        return out;
    }

    public static List<Pair<DivChild, ExpressionResolver>> getMultiContainerItems(DivMultiContainer div, ExpressionResolver resolver) {
        return withResolver(div.children, resolver);
    }

    public static List<Pair<DivChild, ExpressionResolver>> getGroupItems(DivGroup div, ExpressionResolver resolver) {
        return withResolver(div.children, resolver);
    }

    public static List<Pair<DivChild, ExpressionResolver>> getPagerItems(DivPager div, ExpressionResolver resolver) {
        return withResolver(div.children, resolver);
    }

    public static List<DivChild> getMultiItemChildren(DivMultiItem div) {
        return div.children;
    }
}
