// Stand-in for the billing library's product-details query parameters builder (service = products).
package billing;

import java.util.List;

public final class BillingSetup {
    public List service;

    public BillingSetup(int kind, boolean flag) {
    }
}
