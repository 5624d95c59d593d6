// Stand-in for the billing library's subscription offer (a = offer token, b = pricing phases).
package core;

import java.util.List;

public final class OfferDetails {
    public final String a;
    public final Phases b;

    public OfferDetails(String offerToken, List<PricingPhase> pricingPhases) {
        a = offerToken;
        b = new Phases(pricingPhases);
    }

    public static final class Phases {
        public final List<PricingPhase> a;

        Phases(List<PricingPhase> pricingPhases) {
            this.a = pricingPhases;
        }
    }
}
