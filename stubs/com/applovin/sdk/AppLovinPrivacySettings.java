// Stand-in for the ad SDK's privacy settings; the statics are what the app last set (or a test seeded).
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;

public final class AppLovinPrivacySettings {
    /** Test hook: additional-consent status per provider id; none recorded gives null. */
    public static final HashMap<Integer, Boolean> additionalConsent = new HashMap<>();
    public static boolean hasUserConsent;
    public static boolean doNotSell;

    public static Boolean getAdditionalConsentStatus(int providerId) {
        return additionalConsent.get(providerId);
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
