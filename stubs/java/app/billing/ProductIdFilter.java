// Stand-in for the billing-connector library's product filter: keeps the product records of one product id.
package app.billing;

import java.util.function.Predicate;

import app.billing.model.ProductInfo;

public final class ProductIdFilter implements Predicate<Object> {
    public final String productId;
    public final int kind;

    public ProductIdFilter(String productId, int kind) {
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public boolean test(Object product) {
        return ((ProductInfo) product).productDetails.c.equals(productId);
    }
}
