/*
 * Opens the subscription screen through settings row 0 and checks its labels and purchase
 * outcomes. Tests set the static BillingClient fields before opening. productDetails supplies the
 * plans shown, purchases and flowResult supply what a purchase flow returns, and acknowledged
 * collects the tokens the screen acknowledged. After each test, reset restores flowResult, empties
 * the lists and calls e_2.l0 with false, so no state passes from one test to the next.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.e_2;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SubscriptionActivity;

import core.BillingClient;
import core.OfferDetails;
import core.PricingPhase;
import core.ProductDetails;

import E0.i_2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen, opened from settings row 0. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Captured when the test instance is built, before any test changes flowResult, so reset can
     * put it back.
     */
    private final i_2 unpaid = BillingClient.flowResult;

    @After
    public void reset() {
        BillingClient.flowResult = unpaid;
        BillingClient.purchases.clear();
        BillingClient.productDetails.clear();
        BillingClient.acknowledged.clear();
        e_2.l0(RuntimeEnvironment.getApplication(), false);
    }

    static SubscriptionActivity open(boolean plans) throws Exception {
        // With plans, each id gets one offer holding one pricing phase. For example "6month" gives
        // phase "6 USD" and offer "offer-6month". Without plans no product details exist at all.
        for (String id : plans ? new String[] {"1month", "6month", "12month"} : new String[0]) {
            PricingPhase price = new PricingPhase(id.replace("month", " USD"));
            BillingClient.productDetails.add(new ProductDetails(id, List.of(new OfferDetails("offer-" + id, List.of(price)))));
        }
        MainActivity main = AppStart.start();
        main.findViewById(R.id.settings).performClick();
        main.findViewById(R.id.row0).performClick();
        SubscriptionActivity sub = Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling lets product details reach the buttons before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return sub;
    }

    @Test
    public void unpaidByDefault() throws Exception {
        SubscriptionActivity sub = open(false);
        // Without product details the buttons show only durations, and a tap toasts that the plan
        // is not available.
        assertEquals(List.of("Subscribe", "1 month", "6 months", "12 months"), AppStart.texts(sub.binding.root));
        sub.binding.oneMonthButton.performClick();
        assertEquals("This plan is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(e_2.a0(sub));
    }

    @Test
    public void completedPurchaseGrantsPremium() throws Exception {
        SubscriptionActivity sub = open(true);
        // With details, each label gains ": " and the phase text, for example "6 months: 6 USD".
        assertEquals(List.of("Subscribe", "1 month: 1 USD", "6 months: 6 USD", "12 months: 12 USD"), AppStart.texts(sub.binding.root));
        BillingClient.purchases.add(new Purchase("{\"productId\": \"6month\", \"purchaseToken\": \"t6\", \"acknowledged\": false}"));
        // An unacknowledged 6month purchase plus flowResult i_2(0, "") must make e_2.a0 true,
        // acknowledge token t6, toast and finish.
        BillingClient.flowResult = new i_2(0, "");
        sub.binding.sixMonthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(e_2.a0(sub));
        assertEquals(List.of("t6"), BillingClient.acknowledged);
        assertEquals("Subscription activated", ShadowToast.getTextOfLatestToast());
        assertTrue(sub.isFinishing());
    }

    @Test
    public void pendingCancelledAndFailedPurchasesGrantNothing() throws Exception {
        SubscriptionActivity sub = open(true);
        BillingClient.purchases.add(new Purchase("{\"productId\": \"1month\", \"purchaseToken\": \"t1\", \"purchaseState\": 4}"));
        // Each case pairs the first i_2 argument with the toast it must produce; the message
        // "error" appears only in the failed case's text.
        Object[][] cases = {{0, "Purchase is pending"}, {1, "Purchase canceled"}, {6, "Purchase failed: error"}};
        for (Object[] c : cases) {
            BillingClient.flowResult = new i_2((Integer) c[0], "error");
            sub.binding.oneMonthButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the three outcomes may make e_2.a0 true, finish the screen or acknowledge the t1
        // token.
        assertFalse(e_2.a0(sub));
        assertFalse(sub.isFinishing());
        assertTrue(BillingClient.acknowledged.isEmpty());
    }
}
