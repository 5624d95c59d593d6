// Stand-in for the billing library's product-details parameters builder (b = details, c = offer token).
package builders;

public final class ProductDetailsParamsBuilder {
    public Object b;
    public String c;

    public ProductDetailsParamsBuilder(int kind, boolean flag) {
    }
}
