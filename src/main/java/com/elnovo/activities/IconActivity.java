/*
 * Detail screen for one wallpaper icon. onCreate reads the WallsPOJO extra, sets up ads for
 * non-premium users, wires the buttons to MenuActionRunnable modes 0 to 3, and starts two Glide
 * loads of the same URL, one for the background and one for the icon. Saving goes from
 * saveWallpaper either through the interstitial or straight to applyIcon, which hands off to a
 * worker thread and then MultiActionTask mode 4. A FilterActivity result replaces bitmap, which
 * later saves write.
 */
package com.elnovo.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.callbacks.ActionHandler;
import app.callbacks.BitmapTarget;
import app.callbacks.ClickDispatcher;
import app.callbacks.EventHandler;
import app.callbacks.FilterResultCallback;
import app.callbacks.MenuActionRunnable;
import app.callbacks.PlaceholderTarget;
import app.listeners.VersionClickListener;
import app.tasks.MultiActionTask;
import app.wallpaper.BannerAdListener;
import app.wallpaper.events.MultiModeListener;
import app.walls.store.WallsStore;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;
import com.elnovo.R;
import com.elnovo.models.WallsPOJO;

import executors.TaskExecutor;

/**
 * Shows an icon from the "pojo" extra over a blurred copy of itself, with preview, bookmark, save
 * and filter actions. Saving shows an interstitial first for non-premium users.
 */
public class IconActivity extends AppCompatActivity {
    /** The views of activity_icon that the callbacks reach. */
    public static final class Binding {
        public final ImageView ivBackground;
        public final ImageView ivIcon;
        public final ProgressBar pbLoading;
        public final ProgressBar progressBar;
        public final ImageView bookmarkIcon;

        /**
         * Must run after setContentView; any id absent from the layout leaves its field null.
         */
        public Binding(AppCompatActivity activity) {
            ivBackground = activity.findViewById(R.id.iv_background);
            ivIcon = activity.findViewById(R.id.iv_icon);
            pbLoading = activity.findViewById(R.id.pb_loading);
            progressBar = activity.findViewById(R.id.progress_bar);
            bookmarkIcon = activity.findViewById(R.id.iv_bookmark);
        }
    }

    public Binding binding;
    public WallsPOJO wallpaper;
    /** The loaded icon, or the filtered one once FilterActivity returned it. */
    public Bitmap bitmap;
    /** Path of the filtered icon from FilterActivity, handed to PreviewActivity. */
    public String appliedImagePath;
    /**
     * Replaced by each onAdFinished call, and stays null for premium users, a case that
     * saveWallpaper checks.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public boolean adShown;
    /** A reward unlocked saving; MenuActionRunnable then skips the reward dialog. */
    public boolean isSettingWallpaper;
    /** Shown by MultiActionTask mode 4 when saving ends. */
    public String toastMessage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon);
        binding = new Binding(this);
        // The caller must put a WallsPOJO under "pojo", because the code below dereferences it.
        wallpaper = (WallsPOJO) getIntent().getSerializableExtra("pojo");

        // 구독자가 아닌 경우에만 광고를 로드하자
        if (!e_2.a0(this)) {
            MaxAdView bannerView = findViewById(R.id.ad_view);
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setListener(new BannerAdListener(bannerView));
            bannerView.loadAd();
            // Also starts the first interstitial load, so one may be ready by the time the user
            // saves.
            onAdFinished();
        }

        // Shows whether WallsStore already held this wall when the screen opened.
        binding.bookmarkIcon.setImageResource(WallsStore.getInstance().exists(wallpaper) ? R.drawable.ic_bookmark : R.drawable.ic_add_bookmark);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new VersionClickListener(this, 6));
        findViewById(R.id.info_image).setOnClickListener(new ClickDispatcher(this, new ActionHandler(8), 1));
        findViewById(R.id.btn_preview).setOnClickListener(new MenuActionRunnable(this, 0));
        binding.bookmarkIcon.setOnClickListener(new MenuActionRunnable(this, 1));
        findViewById(R.id.btn_set).setOnClickListener(new MenuActionRunnable(this, 2));
        findViewById(R.id.btn_filter).setOnClickListener(new MenuActionRunnable(this, 3));

        // The same image, blurred, becomes the background.
        binding.ivBackground.setTag(false);
        RequestBuilder backgroundRequest = Glide.c(this).d(this).g().x(wallpaper.getUrl());
        backgroundRequest.u(new BitmapTarget(this, 0), null, backgroundRequest, TaskExecutor.MAIN_THREAD);
        // Only the icon load carries FilterResultCallback, built with this activity, while
        // PlaceholderTarget gets no reference to it.
        RequestBuilder iconRequest = Glide.c(this).d(this).g().x(wallpaper.getUrl()).w(new FilterResultCallback(this, 1));
        iconRequest.u(new PlaceholderTarget(0, 1), null, iconRequest, TaskExecutor.MAIN_THREAD);
    }

    /** Loads a fresh interstitial: at start and after each shown or failed one. */
    public final void onAdFinished() {
        interstitialAd = new MaxInterstitialAd(getString(R.string.saved_interstitial_ad_unit_id), this);
        // Mode 4 of MultiModeListener listens while the ad loads; saveWallpaper swaps in another
        // listener just before showing it.
        interstitialAd.setListener(new MultiModeListener(this, 4));
        interstitialAd.loadAd();
    }

    /** Shows the interstitial when one is ready (EventHandler calls applyIcon once it is closed), else saves at once. */
    public final void saveWallpaper() {
        // For premium users, or when the ad is missing or still loading, saving starts at once, so
        // a save never waits for an ad.
        if (!e_2.a0(this) && interstitialAd != null && interstitialAd.isReady()) {
            // Set just before showAd, so events from this showing reach EventHandler mode 1.
            interstitialAd.setListener(new EventHandler(this, 1));
            interstitialAd.showAd();
        } else {
            applyIcon();
        }
    }

    /** Saves the icon to Downloads/<app_name>/ off the main thread. */
    public final void applyIcon() {
        // Made visible on the UI thread before the worker starts.
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // Runs on the worker thread. toastMessage is written before runOnUiThread, so mode 4
            // sees this save's result.
            toastMessage = WallpaperActivity.saveToDownloads(this, bitmap);
            runOnUiThread(new MultiActionTask(this, 4));
        }).start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FilterActivity returns the path of the filtered icon, which replaces the shown one.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            appliedImagePath = data.getStringExtra("applyBitmapPath");
            // The decoded file replaces bitmap, so later saves write the filtered icon.
            bitmap = BitmapFactory.decodeFile(appliedImagePath);
            binding.ivIcon.setImageBitmap(bitmap);
        }
    }
}
