/*
 * Billing callback that turns a successful purchases update into the application's premium state,
 * then asks NativeAdManager to drop its ad for premium users.
 */
package ads;

import android.util.Log;

import com.elnovo.Application;

import app.wallpaper.NativeAdManager;

import E0.i_2;
import E0.q_2;

import java.util.List;

/**
 * The Application's purchases-updated listener: the premium flag follows the purchases, and the
 * cached native ad goes once the user is premium.
 */
public final class AdManager implements q_2 {
    public final Application application;

    public AdManager(Application application) {
        this.application = application;
    }

    @Override
    public final void d(i_2 billingResult, List purchases) {
        // Cancelled or failed updates carry no purchases and leave the flag as it is.
        if (billingResult.a != 0 || purchases == null) {
            Log.w("MyApplication", "Purchases update failed: " + billingResult.c);
            return;
        }
        // The flag is updated from the whole list before hideIfPremium is called, so the hide step
        // runs after this update's status is stored.
        application.updateSubscriptionStatus(purchases);
        NativeAdManager.getInstance().hideIfPremium(application);
    }
}
