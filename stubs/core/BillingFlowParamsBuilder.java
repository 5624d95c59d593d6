// Stand-in for the billing library's billing-flow parameters builder.
package core;

import java.util.ArrayList;
import java.util.List;

import params.SubscriptionUpdateParams;

public final class BillingFlowParamsBuilder {
    public boolean b;
    public SubscriptionUpdateParams c;
    public List d;
    public ArrayList e;

    public BillingFlowParamsBuilder(int kind) {
    }
}
