/*
 * Drives the start-up sequence after a consent information request. On success it shows the
 * consent form if one is needed. On failure it continues straight to privacy settings and
 * AppLovin. When AppLovin finishes initializing, it loads an ad for non-premium users. It also
 * maps bottom-navigation items to tab indexes.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.elnovo.activities.MainActivity;

import app.wallpaper.NativeAdManager;

import P1.i_2;

public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, AppLovinSdk.SdkInitializationListener, i_2 {
    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Dismissing the form, or skipping it when it isn't required, leads to
        // ConsentFormDismissListener, which continues the same setup steps as the failure path.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentFormDismissListener(activity));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ContentValues", formError.getErrorCode() + ": " + formError.getMessage());
        // Setup continues even without up-to-date consent information, in the same order the
        // dismiss listener uses.
        activity.configurePrivacySettings();
        activity.initializeAppLovin();
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("ContentValues", "===== AppLovin MAX SDK Initialized Successfully =====");
        Log.d("ContentValues", "Country Code: " + configuration.getCountryCode());
        Log.d("ContentValues", "Is Test Mode: " + configuration.isTestModeEnabled());
        SharedPreferences preferences = com.bumptech.glide.e_2.W(activity);
        // A missing flag defaults to false, so a user with no stored value is treated as
        // non-premium and gets the ad load.
        boolean isPremiumUser = preferences.getBoolean("isPremiumUser", false);
        if (!isPremiumUser) {
            Log.d("ContentValues", "Non-premium user detected. Loading exit ad...");
            NativeAdManager.getInstance().loadAd2(activity);
        } else {
            Log.d("ContentValues", "Premium user detected. Skipping ad load.");
        }
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // The tab index is the item's position in this list: walls 0, categories 1, favorites 2,
        // settings 3. An id not in the list gives -1. Returning true marks the selection as
        // handled.
        activity.showTab(java.util.Arrays.asList(com.elnovo.R.id.walls, com.elnovo.R.id.categories, com.elnovo.R.id.favorites, com.elnovo.R.id.settings).indexOf(item.getItemId()), true);
        return true;
    }
}
