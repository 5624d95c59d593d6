// Stand-in for the billing library's purchases-query parameters.
package app.billing;

public final class QueryParams {
    public final String productType;

    QueryParams(String productType) {
        this.productType = productType;
    }
}
