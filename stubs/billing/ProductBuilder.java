// Stand-in for the billing library's product builder.
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(int kind) {
    }

    public Product build() {
        // There is no check here; the library throws when the product id or type is missing.
        return new Product(this);
    }
}
