// Stand-in for the billing library's connection state listener.
package billing;

import E0.i_2;

public interface BillingStateListener {
    void onBillingSetupFinished(i_2 billingResult);

    void onBillingServiceDisconnected();
}
