// Stand-in for the billing library's purchases-query parameters builder.
package app.billing;

public final class QueryParamsBuilder {
    public String productType;

    public QueryParams build() {
        return new QueryParams(productType);
    }
}
