// Stand-in for the billing library's pricing phase (a = formatted price).
package core;

public final class PricingPhase {
    public final String a;

    public PricingPhase(String formattedPrice) {
        a = formattedPrice;
    }
}
