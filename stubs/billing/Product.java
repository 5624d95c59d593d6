// Stand-in for the billing library's product of a product-details query.
package billing;

public final class Product {
    public final String productId;
    public final String productType;

    Product(ProductBuilder builder) {
        productId = builder.productId;
        productType = builder.productType;
    }
}
