/*
 * Handles three billing callbacks for the subscription screen: a purchase query, a product-details
 * query and a purchase update. Each treats result code 0 as success. On success it stores what it
 * learned on the activity (the plan id, the premium flag or the product map) and posts a
 * MultiActionTask with mode 5 to the UI thread to refresh it. Failures are only logged or shown as
 * toasts.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.elnovo.activities.SubscriptionActivity;

import app.tasks.MultiActionTask;
import app.wallpaper.NativeAdManager;
import app.walls.store.RealmSessionHolder;

import E0.i_2;
import core.ProductDetails;
import E0.p_2;
import E0.q_2;

import java.util.Iterator;
import java.util.List;

public final class PurchaseListener implements q_2, p_2 {
    public final SubscriptionActivity activity;

    public PurchaseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 billingResult, List list) {
        SubscriptionActivity activity = this.activity;

        if (billingResult.a == 0) {
            // The loop stops at the first purchase with state 1. An empty list, or one with no
            // such purchase, leaves the flag false, and the flag is stored in either case.
            boolean hasActivePurchase = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.b() == 1) {
                    // The default of true means a missing "acknowledged" key counts as
                    // acknowledged, so acknowledgement is requested only when the key is present
                    // and false.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        activity.acknowledgePurchase(purchase);
                    }
                    // Only the first product id becomes selectedPlanId. An empty list leaves the
                    // previous value in place.
                    if (!purchase.a().isEmpty()) {
                        activity.selectedPlanId = (String) purchase.a().get(0);
                    }
                    hasActivePurchase = true;
                    break;
                }
            }

            com.bumptech.glide.e_2.l0(activity, hasActivePurchase);
            activity.runOnUiThread(new MultiActionTask(activity, 5));
        } else {
            Log.e("SubscriptionActivity", "Failed to query purchases: " + billingResult.c);
        }
    }

    public void onProductDetailsResponse(i_2 billingResult, RealmSessionHolder holder) {
        SubscriptionActivity activity = this.activity;
        if (billingResult.a == 0) {
            List<ProductDetails> productDetailsList = (List<ProductDetails>) holder.b;
            // A null list updates nothing and posts no refresh.
            if (productDetailsList != null) {
                for (ProductDetails productDetails : productDetailsList) {
                    // Products are keyed by productDetails.c, so a repeated key keeps the last
                    // entry.
                    activity.productDetailsMap.put(productDetails.c, productDetails);
                }
                activity.runOnUiThread(new MultiActionTask(activity, 5));
            }
        } else {
            Log.e("SubscriptionActivity", "Failed to query product details: " + billingResult.c);
        }
    }

    @Override
    public void d(i_2 billingResult, List purchases) {
        SubscriptionActivity activity = this.activity;

        // A null purchase list skips both branches tested here. Even with code 0, it reaches the
        // final branch and shows the error toast.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // State 1 grants premium and closes the screen, state 2 gets its own message, and
                // any other state a third.
                if (purchase.b() == 1) {
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        activity.acknowledgePurchase(purchase);
                    }
                    if (!purchase.a().isEmpty()) {
                        activity.selectedPlanId = (String) purchase.a().get(0);
                    }
                    com.bumptech.glide.e_2.l0(activity, true);
                    Log.d("SubscriptionActivity", "Premium granted for: " + purchase.a());
                    activity.runOnUiThread(new MultiActionTask(activity, 5));
                    NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                    nativeAdManager.hideIfPremium(activity);
                    Toast.makeText(activity, activity.getString(2131886433), 1).show();
                    // finish() doesn't end the loop: later purchases are still processed, and
                    // another refresh is posted after the loop.
                    activity.finish();
                } else if (purchase.b() == 2) {
                    Toast.makeText(activity, activity.getString(2131886398), 1).show();
                } else {
                    Toast.makeText(activity, activity.getString(2131886434), 1).show();
                }
            }
            activity.runOnUiThread(new MultiActionTask(activity, 5));
        } else if (billingResult.a == 1) {
            // Result code 1 gets a short toast with no logging.
            Toast.makeText(activity, activity.getString(2131886396), 0).show();
        } else {
            Toast.makeText(activity, activity.getString(2131886397, new Object[]{billingResult.c}), 1).show();
            Log.e("SubscriptionActivity", "Purchase error: " + billingResult.c);
        }
    }
}
