// Stand-in for a billing library's internal product-details query, built from its builder's product ids (their type goes with each product).
package params;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import query.ProductQueryBuilder;

public class ProductQuery extends QueryProductDetailsParams {
    public ProductQuery(ProductQueryBuilder builder) {
        super(ids(builder.products), null);
    }

    private static List<String> ids(List<Object> products) {
        List<String> ids = new ArrayList<>();
        for (Object product : products) {
            ids.add(String.valueOf(product));
        }
        return ids;
    }
}
