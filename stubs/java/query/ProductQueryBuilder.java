// Stand-in for a billing library's internal (merged) builder of a product query; kind and flag pick its role.
package query;

import java.util.ArrayList;
import java.util.List;

public class ProductQueryBuilder {
    public final int kind;
    public final boolean flag;
    public List<Object> products;

    public ProductQueryBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void setProducts(List<?> products) {
        this.products = products == null || products.isEmpty() ? null : new ArrayList<>(products);
    }
}
