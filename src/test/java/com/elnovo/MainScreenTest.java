/*
 * Checks the main screen's bottom tabs, its back handling and its ad start-up. assertShows maps
 * tab index 0 to 3 onto the walls, categories, favorites and settings fragments, and onto the
 * title text. Lifecycle steps go through AppStart.controller. The consent test empties the ad
 * singletons and the consent flag first so start-up runs that path again, and calls e_2.l0 with
 * false in finally.
 */
package com.elnovo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.bumptech.glide.e_2;
import com.elnovo.activities.MainActivity;

import app.wallpaper.NativeAdManager;
import app.wallpaper.events.MultiModeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static void assertShows(MainActivity main, int tab) {
        Fragment[] fragments = {main.homeWallsFragment, main.categoryFragment, main.favoritesWallsFragment, main.settingsFragment};
        for (int i = 0; i < fragments.length; i++) {
            // Every fragment is checked, so a tab fails if its own fragment is hidden or any other
            // fragment is visible.
            assertEquals("tab " + tab + ", fragment " + i, i == tab, fragments[i].isVisible());
        }
        // Only the settings tab (index 3) shows app_name; every other tab shows the walls title.
        assertEquals(main.getString(tab == 3 ? R.string.app_name : R.string.walls), main.binding.title.getText().toString());
    }

    @Test
    public void eachTabShowsOnlyItsFragmentAndStartShowsTheCurrentOne() throws Exception {
        MainActivity main = AppStart.start();
        int[] tabs = {R.id.walls, R.id.categories, R.id.favorites, R.id.settings};
        // Tabs are visited as 3, 0, 2, 1, so each switch hides a different fragment and categories
        // ends as the current tab.
        for (int tab : new int[] {3, 0, 2, 1}) {
            main.findViewById(tabs[tab]).performClick();
            shadowOf(getMainLooper()).idle();
            assertShows(main, tab);
        }
        // After stop, restart and resume the screen must still show categories, the last tab
        // chosen, not the walls start tab.
        AppStart.controller.pause().stop().restart().resume();
        assertShows(main, 1);
    }

    @Test
    public void backShowsTheExitSheetWithTheAdThenTwoPressesWithinTwoSecondsLeave() throws Exception {
        MainActivity main = AppStart.start();
        // The ad view is taken before the back press, so the test can check that the sheet holds
        // this same view.
        MaxNativeAdView ad = NativeAdManager.getInstance().getAdView();
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertSame(sheet.findViewById(R.id.native_ad_container), ad.getParent());
        sheet.dismiss();
        shadowOf(getMainLooper()).idle();
        // Once the sheet is dismissed, a back press only toasts the exit message and does not
        // finish.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // the app times the presses by the wall clock
        // After more than two seconds the earlier press no longer counts, so this press starts a
        // new pair and the next one finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentStartsTheAdsForAFreeUserAndAPremiumUserGetsNone() throws Exception {
        // Clearing the ad manager, the interstitial target and consent makes start-up run consent
        // and ad setup from scratch.
        NativeAdManager.instance = null;
        MultiModeListener.getInstance().target = null;
        AppLovinPrivacySettings.hasUserConsent = false;
        MainActivity main = AppStart.start();
        try {
            assertTrue(AppLovinPrivacySettings.hasUserConsent);
            assertTrue(main.sdkInitialized.get());
            assertNotNull(NativeAdManager.getInstance().getAdView());
            assertTrue(((MaxInterstitialAd) MultiModeListener.getInstance().target).isReady());
            // After e_2.l0 with true, a pause and resume must drop both the native ad view and the
            // interstitial target.
            e_2.l0(main, true);
            AppStart.controller.pause().resume();
            assertNull(NativeAdManager.getInstance().getAdView());
            assertNull(MultiModeListener.getInstance().target);
        } finally {
            e_2.l0(main, false);
        }
    }
}
