// Stand-in for the billing library's product details (c = product id, h = subscription offers).
package core;

import java.util.List;

public final class ProductDetails {
    public final String c;
    public final List<OfferDetails> h;

    public ProductDetails(String productId, List<OfferDetails> offers) {
        c = productId;
        h = offers;
    }

    /** One-time purchase offer: subscriptions have none. */
    public OfferDetails a() {
        return null;
    }

    public String d() {
        return "";
    }
}
