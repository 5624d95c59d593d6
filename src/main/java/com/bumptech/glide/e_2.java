/*
 * Stores the premium flag as one boolean in private preferences. An absent value reads as false,
 * and writes go through apply, which persists them in the background.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium flag, kept as "isPremiumUser" in the "SubscriptionPrefs" preferences.
 */
public final class e_2 {
    public static SharedPreferences W(Context context) {
        return context.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
    }

    public static boolean a0(Context context) {
        return W(context).getBoolean("isPremiumUser", false);
    }

    public static void l0(Context context, boolean isPremium) {
        W(context).edit().putBoolean("isPremiumUser", isPremium).apply();
    }
}
