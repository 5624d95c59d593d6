/*
 * Covers start-up: the free and subscribed paths into MainActivity, and SplashActivity's version
 * check. splash points the system property walls.api.url at a given base url, builds the splash
 * screen, waits until it finishes or shows an alert dialog, then puts the property back. Purchases
 * come from the static BillingClient.purchases list, which a test fills and then clears in
 * finally, so later tests start with none.
 */
package com.elnovo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.e_2;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.wallpaper.NativeAdManager;
import app.wallpaper.events.MultiModeListener;
import core.BillingClient;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Starts SplashActivity with walls.api.url set to url, until it shows a dialog or finishes. */
    static SplashActivity splash(String url) throws Exception {
        // The earlier value is kept so that finally can restore it even if setup throws.
        String saved = System.getProperty("walls.api.url");
        System.setProperty("walls.api.url", url);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppStart.idleUntil(() -> splash.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
            return splash;
        } finally {
            // clearProperty is used when there was no earlier value, since System.setProperty
            // rejects a null value.
            if (saved == null) System.clearProperty("walls.api.url"); else System.setProperty("walls.api.url", saved);
        }
    }

    @Test
    public void withoutPurchasesTheUserIsFreeAndMainActivityOpensOnTheWallsTab() throws Exception {
        // e_2.l0 is called with true before start, yet with no purchases the e_2.a0 check on the
        // main activity must come out false.
        e_2.l0(RuntimeEnvironment.getApplication(), true);
        MainActivity main = AppStart.start();
        assertFalse(e_2.a0(main));
        BottomNavigationView bar = main.findViewById(R.id.nav);
        // The free start lands on the walls tab with the walls title.
        assertEquals(R.id.walls, bar.getSelectedItemId());
        assertEquals(main.getString(R.string.walls), main.binding.title.getText().toString());
    }

    @Test
    public void anOwnedSubscriptionMakesTheUserPremiumWithoutAds() throws Exception {
        // With only a walls_1m purchase owned, e_2.a0 must be true and neither a native ad view
        // nor an interstitial target may exist.
        BillingClient.purchases.add(new Purchase("{\"productId\":\"walls_1m\"}"));
        try {
            MainActivity main = AppStart.start();
            assertTrue(e_2.a0(main));
            assertNull(NativeAdManager.getInstance().getAdView());
            assertNull(MultiModeListener.getInstance().target);
        } finally {
            // Clearing in finally keeps a failed assert from leaving a purchase behind for other
            // tests.
            BillingClient.purchases.clear();
            e_2.l0(RuntimeEnvironment.getApplication(), false);
        }
    }

    @Test
    public void aNewerVersionAsksToUpdateFromTheStore() throws Exception {
        SplashActivity splash = splash(StandInServer.start() + "newer/");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The update dialog is not cancelable, and its positive button starts ACTION_VIEW on the
        // store page.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.elnovo", store.getDataString());
    }

    @Test
    public void aFailedVersionCheckOpensMainActivity() throws Exception {
        // Port 0 binds a free port; closing the socket leaves that port with nothing listening, so
        // the connection is refused.
        ServerSocket socket = new ServerSocket(0);
        String closedPort = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        socket.close();
        // A missing path on a live server and a refused connection must both fall through to
        // MainActivity.
        for (String url : new String[] {StandInServer.start() + "missing/", closedPort}) {
            Intent next = shadowOf(splash(url)).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
