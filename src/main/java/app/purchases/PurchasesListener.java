/*
 * Callback for the billing query. When a is zero, the returned list goes to
 * updateSubscriptionStatus; otherwise c is logged.
 */
package app.purchases;

import android.util.Log;

import com.elnovo.Application;

import E0.i_2;
import E0.p_2;

import java.util.List;

/**
 * Receives the start-up "subs" purchases query; the premium flag follows its result.
 */
public final class PurchasesListener implements p_2 {
    public final Application application;

    public PurchasesListener(Application application) {
        this.application = application;
    }

    @Override
    public final void a(i_2 billingResult, List purchases) {
        // A failed query says nothing about the subscription, so the stored flag is kept.
        if (billingResult.a == 0) {
            // Only the premium flag changes here, and the cached native ad is not touched.
            application.updateSubscriptionStatus(purchases);
        } else {
            Log.w("MyApplication", "Purchases query failed: " + billingResult.c);
        }
    }
}
