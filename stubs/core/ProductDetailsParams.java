// Stand-in for the billing library's product-details parameters of a billing flow.
package core;

import builders.ProductDetailsParamsBuilder;

public final class ProductDetailsParams {
    public final ProductDetails a;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        a = (ProductDetails) builder.b;
    }
}
