// Stand-in for the billing library's client: connects at once and answers unpaid (no purchases,
// no product details, billing flow unavailable) unless a test seeds the static hooks below.
// Every answer is delivered on the main looper.
package core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.billing.QueryParams;
import app.callbacks.PurchaseListener;
import app.walls.store.RealmSessionHolder;
import app.walls.store.WallsStore;

import billing.BillingStateListener;

import com.android.billingclient.api.Purchase;

import E0.a_2;
import E0.i_2;
import E0.p_2;
import E0.q_2;

import java.util.ArrayList;

public final class BillingClient {
    /** Test hooks: owned purchases, offered product details, the billing flow's answer, acknowledged tokens. */
    public static final ArrayList<Purchase> purchases = new ArrayList<>();
    public static final ArrayList<ProductDetails> productDetails = new ArrayList<>();
    public static i_2 flowResult = new i_2(3, "Billing is unavailable.");
    public static final ArrayList<String> acknowledged = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final q_2 purchasesUpdatedListener;
    private boolean connected;

    BillingClient(q_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** startConnection */
    public void c(BillingStateListener listener) {
        // Unlike Play Billing, which binds to the Play Store service and can fail or disconnect
        // later, setup here always reports OK.
        connected = true;
        handler.post(() -> listener.onBillingSetupFinished(new i_2(0, "")));
    }

    /** isReady */
    public boolean q() {
        return connected;
    }

    /** endConnection */
    public void a() {
        connected = false;
    }

    public void queryPurchases(QueryParams params, p_2 listener) {
        ArrayList<Purchase> owned = new ArrayList<>(purchases);
        handler.post(() -> listener.a(new i_2(0, ""), owned));
    }

    public void queryProductDetails(WallsStore params, PurchaseListener listener) {
        RealmSessionHolder result = new RealmSessionHolder(null, new ArrayList<>(productDetails));
        handler.post(() -> listener.onProductDetailsResponse(new i_2(0, ""), result));
    }

    /** launchBillingFlow: the answer also reaches the purchases-updated listener, with the purchases when it is OK. */
    public i_2 e(Activity activity, BillingFlowParamsBuilder params) {
        // No purchase screen is shown and the activity and params are ignored; the seeded answer
        // is returned as it is.
        i_2 result = flowResult;
        ArrayList<Purchase> bought = result.a == 0 ? new ArrayList<>(purchases) : null;
        handler.post(() -> purchasesUpdatedListener.d(result, bought));
        return result;
    }

    /** acknowledgePurchase: the token is recorded in acknowledged. */
    public void d(a_2 params, com.vungle.ads.internal.ui.a_2 listener) {
        acknowledged.add(params.a);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(new i_2(0, "")));
    }
}
