/*
 * Like ActionHandler, multiplexes ad events, a failure listener, a continuation, a window-insets
 * listener, a billing listener and a provider through `mode` and an untyped `target`. Mode 0
 * serves FilterActivity ads and other modes serve IconActivity ads. A refresh failure reschedules
 * a TokenRefresher with a growing delay. New insets are recorded on a CoordinatorLayout. Finished
 * billing setup queries the subscription products and purchases for a SubscriptionActivity. The
 * continuation passes a reCAPTCHA token, or a fallback string, to a RecaptchaCall.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.SubscriptionActivity;

import app.walls.store.WallsStore;
import core.BillingClient;
import E0.i_2;
import billing.BillingStateListener;
import billing.Product;
import billing.ProductBuilder;
import app.billing.QueryParamsBuilder;
import factory.InstanceFactory;
import layout.ChildLayoutParams;
import platform.RecaptchaCall;
import platform.RefreshError;
import providers.Provider;
import billing.BillingSetup;
import storage.EventStoreHelper;
import text.TextUtil;
import tokens.TokenRefresher;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.ViewState;
import viewcompat.WindowInsetsWrapper;
import wrappers.RefreshHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;

public final class EventHandler implements Provider, MaxAdListener, OnFailureListener, Continuation, InsetsListener, BillingStateListener {
    public final int mode;
    public Object target;

    /**
     * Mode 4 with no target: target stays null.
     */
    public EventHandler() {
        this.mode = 4;
    }

    public EventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onAdPrepared(MaxAd ad) {
    }
    private void onAdReadyPrivate(MaxAd ad) {
         }
    private void onAdClosedPrivate(MaxAd ad) {
    }
    private void onAdFailedPrivate(String adUnitId, MaxError error) {
    }
    private void onAdCompletedPrivate(MaxAd ad) {
    }
    private void onAdDismissedPrivate(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (mode) {
            case 0:
            case 5:
            case 4:
                break;
            case 3:

                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    /**
     * Every mode except 0 marks the IconActivity's ad as shown.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        switch (mode) {
            case 0:
                break;
            default:
                ((IconActivity) target).adShown = true;
                break;
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        switch (mode) {
            case 0:
            case 5:
            case 4:
                break;
            case 3:

                break;
            case 1:

                break;
            case 2:
                break;

        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        switch (mode) {
            // Mode 0 reloads the same interstitial object rather than replacing it. Other modes
            // clear the IconActivity's ad, call onAdFinished and only then applyIcon, so the icon
            // changes after the ad closes.
            case 0:
                ((FilterActivity) target).interstitialAd.loadAd(); // Reload the ad
                break;
            default:
                    IconActivity iconActivity = ((IconActivity) target);
                    iconActivity.interstitialAd = null;
                    iconActivity.onAdFinished();
                    iconActivity.applyIcon();

                break;
        }
    }

    /**
     * Like onAdHidden, but applyIcon is not called for other modes when the ad fails to display.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (mode) {
            case 0:
                ((FilterActivity) target).interstitialAd = null;
                break;
            default:
                IconActivity iconActivity = ((IconActivity) target);
                iconActivity.interstitialAd = null;
                iconActivity.onAdFinished();
                break;
        }
    }

    /**
     * Only mode 0 reacts, clearing the FilterActivity's ad; other modes ignore load failures.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (mode) {
            case 0:
                ((FilterActivity) target).interstitialAd = null;
                break;
            default:
                break;
        }

    }


    /**
     * Builds a new EventStoreHelper on each call, using the Context held by the InstanceFactory
     * target, a fixed database name and SCHEMA_VERSION.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) target).instance;
        return new EventStoreHelper(context, "com.google.android.datatransport.events", EventStoreHelper.SCHEMA_VERSION);
    }

    @Override
    public void onFailure(Exception exc) {
        // Exceptions other than RefreshError are ignored, so no retry is scheduled for them.
        if (exc instanceof RefreshError) {
            TokenRefresher.logger.v("Failure to refresh token; scheduling refresh after failure");
            // Failed to refresh token, so we need to handle it. We'll try to refresh again after
            // a delayed period.
            TokenRefresher refresher = (TokenRefresher) ((RefreshHolder) target).refresher;

            // Double the delay up to 960 seconds; any other value restarts at 30
            int i;
            // Successive failures give 30, 60, 120, 240, 480 and 960, then stay at 960. An
            // unlisted current value such as 45 or 0 restarts the sequence at 30.
            switch ((int) refresher.delaySeconds) {
                case 30:
                case 60:
                case 120:
                case 240:
                case 480:
                    i = (int) (refresher.delaySeconds * 2);
                    break;
                case 960:
                    i = 960;
                    break;
                default:
                    i = 30;
                    break;
            }

            refresher.delaySeconds = i;
            long currentTime = DefaultClock.getInstance().currentTimeMillis();
            // With a 120-second delay the next refresh is now + 120000 ms, and the same
            // millisecond delay is used for the posted task.
            refresher.nextRefreshTimeMillis = currentTime + refresher.delaySeconds * 1000;
            TokenRefresher.logger.v(TextUtil.join(refresher.nextRefreshTimeMillis, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000);
        }
    }
 
    /**
     * Requires a CoordinatorLayout target. Work happens only when the incoming insets differ from
     * those recorded on the layout. Drawing stays enabled when there is a positive top inset or a
     * background: a top inset of 24 with no background still draws. The insets are always returned
     * unchanged.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            coordinatorLayout.o = insets.getTopInset() > 0;
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
            InsetsImpl insetsImpl = insets.impl;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewTags = ViewState.tags;
                    if (ViewHelper.getFitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // A relayout is requested only when new insets were recorded, so repeated identical
            // insets cause no layout pass.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }


    /**
     * Requires a SubscriptionActivity target. A zero result takes the success path: it builds the
     * three subscription products, checks the list, then queries product details and existing
     * purchases. Any other result is logged and shown in a long toast.
     */
    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        SubscriptionActivity activity = (SubscriptionActivity) target;
        if (billingResult.a == 0) {
            Log.d("SubscriptionActivity", "Billing setup finished successfully.");

            // Subscription products offered in the app
            ArrayList list = new ArrayList<>();
            ProductBuilder oneMonth = new ProductBuilder(0);
            oneMonth.productId = "1month";
            oneMonth.productType = "subs";
            list.add(oneMonth.build());
            ProductBuilder sixMonths = new ProductBuilder(0);
            sixMonths.productId = "6month";
            sixMonths.productType = "subs";
            list.add(sixMonths.build());
            ProductBuilder twelveMonths = new ProductBuilder(0);
            twelveMonths.productId = "12month";
            twelveMonths.productType = "subs";
            list.add(twelveMonths.build());
            BillingSetup request = new BillingSetup(3, false);
            // The list is built just above, so with three products this check and the single-type
            // check below both pass: the type set is {"subs"}.
            if (list.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Products of type "play_pass_subs" are left out of the type set, so they may be mixed
            // with one other type.
            HashSet set = new HashSet<>();
            for (Product product : (ArrayList<Product>) list) {
                if (!"play_pass_subs".equals(product.productType)) {
                    set.add(product.productType);
                }
            }
            if (set.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            if ((request.service = zzbt.zzj(list)) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            // Query available products (subscriptions) and existing purchases
            WallsStore params = new WallsStore(request);
            // The product-details query and the purchase query each get their own PurchaseListener
            // instance.
            activity.billingClient.queryProductDetails(params, new PurchaseListener(activity));
            BillingClient client = activity.billingClient;
            QueryParamsBuilder query = new QueryParamsBuilder();
            query.productType = "subs";
            client.queryPurchases(query.build(), new PurchaseListener(activity));
        } else {
            Log.e("SubscriptionActivity", "Billing setup failed: " + billingResult.c);
            // Display a message to the user
            String errorMessage = billingResult.c;
            // The error text is passed as the format argument of a string resource.
            Toast.makeText(activity, activity.getString(2131886129, errorMessage), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This method only logs; no reconnect call is made here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.w("SubscriptionActivity", "Billing service disconnected. Attempting to reconnect...");
    }

    /**
     * Requires a RecaptchaCall target. On success the call runs with the task's string token. On
     * failure it logs and still runs with the literal "NO_RECAPTCHA", so the call proceeds either
     * way. A failed task with no exception makes checkNotNull throw.
     */
    @Override
    public Object then(Task task) {
        RecaptchaCall recaptCtrl = (RecaptchaCall) target;
        if (task.isSuccessful()) {
            return recaptCtrl.callWithToken((String) task.getResult());
        }
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
        return recaptCtrl.callWithToken("NO_RECAPTCHA");

    }
}
