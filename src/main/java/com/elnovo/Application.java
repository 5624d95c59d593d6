/*
 * Tracks the most recently started activity through its own lifecycle callbacks, sets Facebook
 * data-processing options from an AppLovin additional-consent status, builds the billing client
 * and keeps an interstitial counter shared by activities. Activities ask canShowInterstitial
 * before showing an interstitial and call onInterstitialShown afterwards. canShowInterstitial
 * returns false without counting whenever e_2.a0 reports true, and updateSubscriptionStatus passes
 * its subscriber flag to e_2.l0.
 */
package com.elnovo;

import core.BillingClient;
import core.BillingClientBuilder;

import purchases.PendingPurchases;

import ads.AdManager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.bumptech.glide.e_2;
import com.facebook.ads.AdSettings;

import app.wallpaper.events.MultiModeListener;

import io.realm.p_2;

import java.util.List;

public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks {
    public static final int DEFAULT_VALUE = 0;
    public Activity currentActivity;
    public BillingClient billingClient;
    public final AdManager adManager = new AdManager(this);
    public int interstitialCount;
    public int interstitialFrequency;

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        // p_2.r runs while holding the lock on p_2.class, so it cannot overlap other code
        // synchronized on that class.
        synchronized (p_2.class) {
            p_2.r(this);
        }

        // A null status means none is recorded, and the data-processing options are then left
        // untouched.
        Boolean consentToZILL = AppLovinPrivacySettings.getAdditionalConsentStatus(89);
        if (consentToZILL != null) {
            if (consentToZILL) {
                // 동의가 있다면 LDU 모드 비활성화
                AdSettings.setDataProcessingOptions(new String[]{});
            } else {
                // 동의가 없다면 LDU 모드 활성화
                AdSettings.setDataProcessingOptions(new String[] {"LDU"}, 1, 1000);
            }
        }

        String frequencyStr = getResources().getString(R.string.saved_interstitial_ad_frequency);
        // Integer.parseInt throws NumberFormatException if the resource is not a plain integer,
        // which would abort app creation.
        interstitialFrequency = Integer.parseInt(frequencyStr);
        // Starting at -1 makes the first counted call step to 0 and return true, so the first
        // eligible interstitial shows at once.
        interstitialCount = -1;

        PendingPurchases billingParams = new PendingPurchases();
        BillingClientBuilder billingBuilder = new BillingClientBuilder(this);
        // Both builder fields are assigned before a() is called to build the client.
        billingBuilder.b = billingParams;
        billingBuilder.c = adManager;
        billingClient = billingBuilder.a();
        billingClient.c(new MultiModeListener(this, 2));

    }

    /**
     * With frequency 3, after onInterstitialShown resets the count to 0, calls give 1 and 2
     * (false) and then 3 (true). If no reset follows, every later call stays at or above 3 and
     * returns true.
     */
    public final boolean canShowInterstitial() {
        if (e_2.a0(getApplicationContext())) {
            Log.d("MyApplication", "구독자, 클릭 카운트 증가 없음");
            return false;
        }

        // 구독자가 아닌 경우 이후 코드를 실행
        interstitialCount++;
        Log.d("MyApplication", "canShowInterstitial: " + interstitialCount);

        return interstitialCount == 0 || interstitialCount >= interstitialFrequency;
    }

    public final void updateSubscriptionStatus(List purchases) {
        // Any non-empty list counts as a subscription, whatever it holds, while null and empty
        // both mean not subscribed.
        boolean isPreferredSubscriber = purchases != null && !purchases.isEmpty();
        e_2.l0(this, isPreferredSubscriber);

        String status = isPreferredSubscriber ? "프리미엄 사용자" : "일반 사용자";
        Log.d("MyApplication", "구독 상태: " + status);
    }

    // 광고 표시 후 카운트 리셋
    public final void onInterstitialShown() {
        Log.d("MyApplication", "interstitialShown: called");
        interstitialCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Cleared when that activity is destroyed, so a closed activity is not kept.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer activity's reference when an older activity is
        // destroyed after the newer one has started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
