/*
 * Holds two unrelated callbacks chosen by mode: onLoaded only logs, and
 * onAcknowledgePurchaseResponse logs the outcome of a purchase acknowledgement.
 */
package com.vungle.ads.internal.ui;

import android.util.Log;

import app.wallpaper.NativeAdLoadListener;

import E0.i_2;

/**
 * Mode 8: MainActivity's native-ad load listener; the ad stays cached in NativeAdManager for the
 * exit sheet. Mode 9: SubscriptionActivity's acknowledge listener.
 */
public final class a_2 implements NativeAdLoadListener {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onLoaded() {
        Log.d("adTest", "Exit native ad cached.");
    }

    public final void onAcknowledgePurchaseResponse(i_2 billingResult) {
        // Only a value of 0 in a counts as success; any other value logs c with the failure.
        if (billingResult.a == 0) {
            Log.d("SubscriptionActivity", "Purchase acknowledged.");
        } else {
            Log.e("SubscriptionActivity", "Failed to acknowledge purchase: " + billingResult.c);
        }
    }
}
