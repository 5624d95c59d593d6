// Stand-in for the billing library's client builder (b = pending purchases, c = purchases-updated listener).
package core;

import android.content.Context;

import E0.q_2;

import purchases.PendingPurchases;

public final class BillingClientBuilder {
    public PendingPurchases b;
    public q_2 c;

    public BillingClientBuilder(Context context) {
    }

    public BillingClient a() {
        // No checks are made here, while the real build() throws when no purchases-updated
        // listener or pending-purchases support was set.
        return new BillingClient(c);
    }
}
