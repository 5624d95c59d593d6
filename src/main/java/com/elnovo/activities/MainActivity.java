/*
 * Hosts the app's four-tab main screen and handles ad consent, ad SDK startup and the exit flow.
 * onCreate checks the layout's required views, looks up four fragments, wires the bottom
 * navigation and shows the default tab; showTab keeps currentTab in step so onStart can restore
 * the same tab. Consent from the UMP SDK feeds configurePrivacySettings, which passes it to
 * AppLovin and, through reflection, to IronSource and Vungle, before initializeAppLovin starts the
 * SDK once, guarded by sdkInitialized. onResume and onDestroy load, hide or destroy native and
 * interstitial ads held in shared singletons, depending on the isPremiumUser preference.
 */
package com.elnovo.activities;

import bindings.ActivityMainBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f;
import com.bumptech.glide.m_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.elnovo.R;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.fragments.SettingsFragment;
import com.elnovo.fragments.WallsFragment;
import com.vungle.ads.internal.ui.a_2;

import app.wallpaper.ExitNativeAdFragment;
import app.wallpaper.NativeAdManager;
import app.wallpaper.events.MultiModeListener;
import app.callbacks.ActionHandler;
import app.callbacks.ConsentListener;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    /**
     * Equal to WALLS_TAB and to the walls item selected in onCreate, so the highlighted item and
     * the shown fragment agree at start.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * These indexes are the cases showTab switches on; any other value matches no case.
     */
    private static final int WALLS_TAB = 0;
    private static final int CATEGORIES_TAB = 1;
    private static final int FAVOURITES_TAB = 2;
    private static final int SETTINGS_TAB = 3;
    public ActivityMainBinding binding;

    public FragmentManager fragmentManager;
    public WallsFragment homeWallsFragment;
    public CategoryFragment categoryFragment;
    public WallsFragment favoritesWallsFragment;
    public SettingsFragment settingsFragment;
    /**
     * Written by every showTab call and read back in onStart to show the same tab again.
     */
    public int currentTab = DEFAULT_TAB_INDEX;

    /**
     * Set to true by the first initializeAppLovin call, as soon as initialization starts; onResume
     * loads ads only once it is true.
     */
    public final AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    // Consent 관련 변수
    public ConsentInformation consentInformation;

    // EXIT 관련 변수
    private static final long EXIT_TIME_INTERVAL = 2000; // 2초
    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero until the first
     * such press.
     */
    public long backPressedTime = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Removed from handler in onDestroy, so any pending post of it is dropped before the activity
     * goes away.
     */
    public final m_2 delayedTask = new m_2(this, 5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131492895, null, false);
        // Id of the required view that is checked next; reported if it is missing
        int missingId = R.id.nav;
        // Each required view is checked in turn; on the first null the nested ifs are left with
        // missingId naming that view, and the code after them throws.
        if (f.n(R.id.nav, view) != null) {
            RelativeLayout layout = (RelativeLayout) view;
            missingId = 2131297087;
            Toolbar toolbar = (Toolbar) f.n(2131297087, view);
            if (toolbar != null) {
                missingId = 2131297088;
                TextView title = (TextView) f.n(2131297088, view);
                if (title != null) {
                    binding = new ActivityMainBinding(layout, toolbar, title);
                    setContentView(layout);

                    setSupportActionBar((Toolbar) binding.toolbar);

                    fragmentManager = getSupportFragmentManager();
                    // The four fragments come from the fragment manager by their layout ids rather
                    // than being created here; any may be null, which the setup and refresh calls
                    // check.
                    homeWallsFragment = (WallsFragment) fragmentManager.v(R.id.homeWallsFragment);
                    categoryFragment = (CategoryFragment) fragmentManager.v(R.id.categoriesFragment);
                    favoritesWallsFragment = (WallsFragment) fragmentManager.v(R.id.favoritesWallsFragment);
                    settingsFragment = (SettingsFragment) fragmentManager.v(R.id.settingsFragment);

                    // Favorites and home are set up with mode values 2 and 0 and no category;
                    // MoreWallsActivity passes 1 with a category name.
                    if (favoritesWallsFragment != null)
                        favoritesWallsFragment.setup(2, null);
                    if (homeWallsFragment != null) {
                        homeWallsFragment.setup(0, null);
                        homeWallsFragment.actionHandler = new ActionHandler(this, 2);
                    }

                    BottomNavigationView bottomNavigation = (BottomNavigationView) findViewById(R.id.nav);
                    bottomNavigation.setOnItemSelectedListener(new ConsentListener(this));

                    // Selecting the walls item highlights it; showTab is then called directly with
                    // the matching index and no animation.
                    bottomNavigation.setSelectedItemId(R.id.walls);
                    showTab(DEFAULT_TAB_INDEX, false);
                    // On a fresh activity consentInformation is still null here, so this call
                    // returns at its null check; the call after the consent request is the one
                    // that applies settings.
                    configurePrivacySettings();

                    consentInformation = UserMessagingPlatform.getConsentInformation(this);
                    ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false)
                            .build();

                    // This activity gets three ConsentListener instances: one for item selection
                    // above, and one each for the success and failure callbacks here.
                    consentInformation.requestConsentInfoUpdate(
                            this,
                            params,
                            new ConsentListener(this),
                            new ConsentListener(this));

                    // canRequestAds reflects the consent state the UMP SDK already holds, so when
                    // it allows ads the privacy settings are applied and the SDK started at once;
                    // initializeAppLovin ignores any later second call.
                    if (consentInformation.canRequestAds()) {
                        configurePrivacySettings();
                        initializeAppLovin();
                    }
                    return;
                }
            }
        }
        // Reached only when a required view is missing; missingId holds the id of the first one
        // not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Switches tab by recording the index, resetting the options menu and building one transaction
     * in which the chosen fragment gets the i call and the other three get g; anim only changes
     * the transition.
     */
    public final void showTab(int tabIndex, boolean anim) {
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // The options menu is rebuilt so it can match the new tab.
        invalidateOptionsMenu();
        currentTab = tabIndex;

        switch (tabIndex) {
            // The three content tabs share the walls title; only the settings tab shows the app
            // name.
            case WALLS_TAB:
                ((TextView) binding.title).setText(R.string.walls);
                fragmentTransaction.i(homeWallsFragment)
                        .g(categoryFragment)
                        .g(favoritesWallsFragment)
                        .g(settingsFragment);
                if (homeWallsFragment != null)
                    homeWallsFragment.refresh();
                break;
            case CATEGORIES_TAB:
                ((TextView) binding.title).setText(R.string.walls);
                fragmentTransaction.g(homeWallsFragment)
                        .i(categoryFragment)
                        .g(favoritesWallsFragment)
                        .g(settingsFragment);
                // The category tab has no refresh call; notifying its adapter redraws its list
                // from the current data.
                if (categoryFragment != null)
                    categoryFragment.adapter.notifyDataSetChanged();
                break;
            case FAVOURITES_TAB:
                ((TextView) binding.title).setText(R.string.walls);
                fragmentTransaction.g(homeWallsFragment)
                        .g(categoryFragment)
                        .i(favoritesWallsFragment)
                        .g(settingsFragment);

                if (favoritesWallsFragment != null)
                    favoritesWallsFragment.refresh();
                break;
            case SETTINGS_TAB:
                ((TextView) binding.title).setText(R.string.app_name);
                fragmentTransaction.g(homeWallsFragment)
                        .g(categoryFragment)
                        .g(favoritesWallsFragment)
                        .i(settingsFragment);
                break;
        }

        // Without anim the transaction keeps its default transition; with it, the fragment-open
        // transition is used.
        if (anim)
            fragmentTransaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;

        // Reached even for an index outside 0 to 3, in which case only currentTab and the menu
        // change.
        fragmentTransaction.e(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag comes from the preferences returned by e_2.W and defaults to false, so a user
        // with no stored value is treated as non-premium.
        if (!e_2.W(this).getBoolean("isPremiumUser", false)) {
            // Non-premium user
            if (sdkInitialized.get()) {
                // 1. Native Ad 로드
                NativeAdManager.getInstance().loadAd2(this);

                // 2. Interstitial Ad 로드
                MultiModeListener interstitialHolder = MultiModeListener.getInstance();
                // When e_2.a0 returns true no interstitial is created, whatever the preference
                // read above said.
                if (e_2.a0(this)) {
                    Log.d("adTest", "Premium user, skipping interstitial ad initialization.");
                } else if (interstitialHolder.target == null) {
                    // The holder is a shared singleton, so the interstitial is built, given the
                    // holder as listener and loaded only while target is empty; repeated resumes
                    // reuse it instead of creating more.
                    String adUnitId = getString(2131886221);
                    MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, this);
                    interstitialHolder.target = interstitialAd;
                    interstitialAd.setListener(interstitialHolder);
                    ((MaxInterstitialAd) interstitialHolder.target).loadAd();
                }
            }
            // Logged on every non-premium resume, including those where no ad was loaded.
            Log.d("ContentValues", "onResume: Non-premium user - Loading ads");
        } else {
            // Premium user
            // 1. Native Ad 숨기기
            NativeAdManager.getInstance().hideIfPremium(this);

            // 2. Interstitial Ad 제거
            MultiModeListener interstitialHolder = MultiModeListener.getInstance();
            MaxInterstitialAd interstitialAd = (MaxInterstitialAd) interstitialHolder.target;
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialHolder.target = null;
                Log.d("adTest", "Interstitial ad destroyed.");
            }

            Log.d("ContentValues", "onResume: Premium user - Hiding ads");
        }
    }

    /**
     * Passes the user's consent to the ad networks: AppLovin directly, IronSource and Vungle by
     * reflection so the app runs whether or not their classes are present. hasUserConsent is
     * canRequestAds, so a user who may be shown ads is reported as consenting.
     */
    public final void configurePrivacySettings() {
        if (consentInformation == null) {
            Log.d("ContentValues", "configurePrivacySettings: consentInformation 아직 초기화되지 않음 → skip");
            return;
        }
        // AppLovin
        boolean consentInfoAvailable = consentInformation != null;
        boolean hasUserConsent = consentInformation != null && consentInformation.canRequestAds();

        Log.d("ContentValues", "configurePrivacySettings: consentInfoAvailable=" + consentInfoAvailable + " hasUserConsent=" + hasUserConsent);

        // Do-not-sell is always set to false, independent of consent.
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, this);
        AppLovinPrivacySettings.setDoNotSell(false, this);

        // IronSource
        try {
            // Looked up by name; if the class is absent the ClassNotFoundException branch only
            // logs, and any other failure, such as a missing method or a throwing call, lands in
            // the general catch.
            Class<?> ironSourceClass = Class.forName("com.ironsource.mediationsdk.IronSource");

            Method setConsentMethod = ironSourceClass.getMethod("setConsent", boolean.class);
            // A null receiver is passed because these methods are invoked as static.
            setConsentMethod.invoke(null, hasUserConsent);

            Method setMetaDataMethod = ironSourceClass.getMethod("setMetaData", String.class, String.class);
            setMetaDataMethod.invoke(null, "is_child_directed", "false");

            Method setUserIdMethod = ironSourceClass.getMethod("setUserId", String.class);
            String androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The user id is the device's ANDROID_ID with a prefix, e.g. an ANDROID_ID of abc123
            // becomes user_abc123.
            String accountId = "user_" + androidId;
            setUserIdMethod.invoke(null, accountId);

            Log.d("ContentValues", "✅ IronSource privacy settings configured directly");

        } catch (ClassNotFoundException e) {
            Log.i("ContentValues", "ℹ️ IronSource SDK not found - AppLovin adapter will handle it automatically");
        } catch (Exception e) {
            Log.i("ContentValues", "ℹ️ IronSource configuration skipped - AppLovin adapter will handle it: " + e.getMessage());
        }

        // Vungle
        try {
            Class<?> vungleClass = Class.forName("com.vungle.warren.Vungle");
            Class<?> consentClass = Class.forName("com.vungle.warren.Vungle$Consent");

            // The enum constant is read by field name from the nested Consent class: OPTED_IN when
            // consent is true, OPTED_OUT otherwise.
            Object consentStatus = hasUserConsent
                    ? consentClass.getField("OPTED_IN").get(null)
                    : consentClass.getField("OPTED_OUT").get(null);

            Method updateConsentMethod = vungleClass.getMethod("updateConsentStatus",
                    consentClass, String.class);
            String consentVersion = "1.0.0";
            updateConsentMethod.invoke(null, consentStatus, consentVersion);

            // COPPA status is always false, in line with the not-child-directed values given to
            // IronSource and to UMP.
            Method updateCoppaMethod = vungleClass.getMethod("updateCoppaStatus", boolean.class);
            updateCoppaMethod.invoke(null, false);

            Log.d("ContentValues", "✅ Vungle privacy settings configured directly");

        } catch (ClassNotFoundException e) {
            Log.i("ContentValues", "ℹ️ Vungle SDK not found - AppLovin adapter will handle it automatically");
        } catch (Exception e) {
            Log.i("ContentValues", "ℹ️ Vungle configuration skipped - AppLovin adapter will handle it: " + e.getMessage());
        }

        // Logged whether or not either reflective block above succeeded.
        Log.d("ContentValues", "All privacy settings configured successfully");
    }

    /**
     * Starts the AppLovin SDK at most once per activity instance: getAndSet returns the previous
     * flag, so only the first call, which flips it to true, goes on.
     */
    public final void initializeAppLovin() {
        if (sdkInitialized.getAndSet(true)) {
            Log.d("ContentValues", "AppLovin SDK already initialized");
            return;
        }

        Log.d("ContentValues", "===== Starting AppLovin MAX Initialization =====");

        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                .builder(getString(R.string.applovin_sdk_key), this)
                .setMediationProvider("max")
                .build();

        // The shared SDK instance is muted before initialize, using the SDK key resource and the
        // max mediation provider from the config above.
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        AppLovinSdkSettings settings = sdk.getSettings();
        settings.setMuted(true);

        Log.d("ContentValues", "SDK Configuration complete. Starting initialization...");

        // The SDK reports completion later through the ConsentListener callback, while
        // sdkInitialized is already true.
        sdk.initialize(initConfig, new ConsentListener(this));

        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        // The shared NativeAdManager gets a new loadListener from each activity instance that
        // reaches this point.
        nativeAdManager.loadListener = new a_2(8);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restores the last shown tab on every start; for the walls and favorites tabs showTab
        // already refreshes, so those tabs refresh twice here.
        showTab(currentTab, false);

        if (currentTab == WALLS_TAB && homeWallsFragment != null)
            homeWallsFragment.refresh();
        if (currentTab == FAVOURITES_TAB && favoritesWallsFragment != null)
            favoritesWallsFragment.refresh();
    }

    @Override
    public final void onDestroy() {
        // Pending runs of delayedTask are removed first so none fires after destruction.
        handler.removeCallbacks(delayedTask);
        super.onDestroy();
        // The shared native ads are destroyed together with the activity.
        NativeAdManager.getInstance().destroyAds();
        // The shared interstitial was built with this activity, so it goes with it; the next
        // resume builds a fresh one.
        MultiModeListener interstitialHolder = MultiModeListener.getInstance();
        if (interstitialHolder.target != null) {
            ((MaxInterstitialAd) interstitialHolder.target).destroy();
            interstitialHolder.target = null;
        }
    }


    @Override
    public final void onBackPressed() {
        // Premium users always get the double-press exit: a first press stores the time and shows
        // the toast, and a second within 2000 ms exits, e.g. presses at 10000 and 11500 ms exit
        // (1500 < 2000), while 10000 and 12500 ms show the toast again and restart the window.
        if (e_2.W(this).getBoolean("isPremiumUser", false)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - backPressedTime < EXIT_TIME_INTERVAL)
                super.onBackPressed();
            else {
                backPressedTime = currentTime;
                Toast.makeText(this, R.string.exit_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-premium users see the exit bottom sheet whenever a native ad view exists, and
            // backPressedTime is left untouched; only with no ad view do they fall back to the
            // double-press rule.
            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
            if (nativeAdManager.getAdView() != null) {
                ExitNativeAdFragment exitNativeAdFragment = new ExitNativeAdFragment();
                exitNativeAdFragment.show(getSupportFragmentManager(), "exit_bottom_sheet");
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime - backPressedTime < EXIT_TIME_INTERVAL)
                    super.onBackPressed();
                else {
                    backPressedTime = currentTime;
                    Toast.makeText(this, R.string.exit_msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
