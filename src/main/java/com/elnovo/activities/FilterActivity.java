/*
 * Filter screen for one wallpaper. onCreate first looks up every required view, throwing with the
 * resource name of the first missing one, and stores them in a FragmentLayoutBinding before any
 * other setup. It then needs both the "pojo" and "caller" intent extras, shows or hides the banner
 * from the SubscriptionPrefs flag, starts an interstitial load, fills filterMap with filter names
 * and asks Glide for the wallpaper URL with a FilterResultCallback. The static applyFilter swaps
 * the filter on the GPUImageView and records it in currentFilter.
 */
package com.elnovo.activities;

import a4.B_2;
import a4.G_2;
import a4.J_2;
import a4.L_2;
import a4.M_2;
import a4.N_2;
import a4.P_2;
import a4.S_2;
import a4.T_2;
import a4.U_2;
import a4.b0_2;
import a4.b_2;
import a4.c0_2;
import a4.e_2;
import a4.k_2;
import a4.q_2;
import a4.s_2;
import filters.BaseFilter;
import a4.x_2;
import a4.z_2;

import adapters.FilterAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FragmentLayoutBinding;

import executors.TaskExecutor;

import app.callbacks.ActionRunnable;
import app.callbacks.EventHandler;
import app.callbacks.FilterResultCallback;
import app.callbacks.PlaceholderTarget;

import app.listeners.VersionClickListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.f;
import com.bumptech.glide.RequestBuilder;
import com.elnovo.R;
import com.elnovo.models.WallsPOJO;

import j.FilterRowBinding;

import handlers.CompositeHandler;

import app.wallpaper.BannerAdListener;
import helpers.GpuFilterType;

import java.util.ArrayList;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until every view lookup in onCreate succeeds; applyFilter reads it, so it must not be
     * called before then.
     */
    public FragmentLayoutBinding binding;
    public FilterRowBinding dialogHelper;
    /**
     * Filled by onCreate through put, after the constructor has given it empty keys and
     * filterTypes lists.
     */
    public final CompositeHandler filterMap;
    public String filterName;
    /**
     * Changed only by applyFilter, and only when that method is given a non-null filter.
     */
    public BaseFilter currentFilter;
    public Bitmap sourceBitmap;
    public Bitmap outputBitmap;
    public Bitmap previewBitmap;
    public FilterAdapter filterAdapter;
    public final int[] filterLabelIds = {
            R.string.filter_earlybird,
            R.string.filter_1977,
            R.string.filter_hudson,
            R.string.filter_sutro,
            R.string.filter_walden,
            R.string.filter_contrast,
            R.string.filter_brightness,
            R.string.filter_vignette,
            R.string.filter_sepia,
            R.string.filter_tone_curve,
            R.string.filter_lookup_amatorka,
            R.string.filter_contrast,
            R.string.filter_kelvin,
            R.string.filter_xproII,
            R.string.filter_amaro,
            R.string.filter_rise,
            R.string.filter_brannan,
            R.string.filter_toaster
    };
    /**
     * Taken from the "pojo" extra; when the extra is missing, onCreate finishes before getUrl is
     * ever read.
     */
    public WallsPOJO wallpaper;
    public final ArrayList filterList;
    public MaxInterstitialAd interstitialAd;

    /**
     * filterMap is final, so its handler and both lists must be created here, before onCreate
     * calls put on it.
     */
    public FilterActivity() {
        CompositeHandler handler = new CompositeHandler(29, false);
        handler.keys = new LinkedList<>();
        handler.filterTypes = new LinkedList<>();
        filterMap = handler;
        filterList = new ArrayList<>();
    }

    /**
     * Premium users skip ad loading entirely. The ad object and its EventHandler listener are
     * created only once, but loadAd runs on every call, even when an ad object already exists.
     */
    public final void loadInterstitialAd() {
        if (com.bumptech.glide.e_2.W(this).getBoolean("isPremiumUser", false)) {
            return;
        }

        if (interstitialAd == null) {
            // The ad unit ID comes from the same string resource that GifWallpaperActivity uses.
            interstitialAd = new MaxInterstitialAd(getString(R.string.saved_interstitial_ad_unit_id), this);
            interstitialAd.setListener(new EventHandler(this, 0));
        }

        interstitialAd.loadAd();
    }

    // Resets the GPUImageView filter, then applies the given one
    public static void applyFilter(FilterActivity activity, BaseFilter filter) {
        // The plain BaseFilter goes in first, so a null argument still clears the previous filter,
        // and currentFilter then keeps its old value.
        activity.binding.gpuImageView.setFilter(new BaseFilter());
        if (filter != null) {
            activity.currentFilter = filter;
            ((GPUImageView) activity.binding.gpuImageView).setFilter(filter);
            if (activity.currentFilter instanceof T_2 || activity.currentFilter instanceof S_2 ||
                activity.currentFilter instanceof k_2 || activity.currentFilter instanceof x_2 ||
                activity.currentFilter instanceof e_2 || activity.currentFilter instanceof U_2 ||
                activity.currentFilter instanceof b_2 || activity.currentFilter instanceof q_2 ||
                activity.currentFilter instanceof B_2 || activity.currentFilter instanceof M_2 ||
                activity.currentFilter instanceof L_2 || activity.currentFilter instanceof P_2 ||
                activity.currentFilter instanceof s_2 || activity.currentFilter instanceof z_2 ||
                activity.currentFilter instanceof G_2 || activity.currentFilter instanceof J_2 ||
                activity.currentFilter instanceof N_2 || activity.currentFilter instanceof c0_2 ||
                activity.currentFilter instanceof b0_2) {
            }
        }
        ((GPUImageView) activity.binding.gpuImageView).b();
    }

    /**
     * Clicks go to the listener objects set on the image view and the toolbar, so this method does
     * nothing.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView below attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_filter, null, false);
        // Holds the ID of the view being looked up and is reset before each lookup, so a null
        // result makes the exception below name that view.
        int missingId = 2131296334;
        MaxAdView adView = (MaxAdView) f.n(2131296334, root);
        if (adView != null) {
            missingId = 2131296375;
            ImageView imageView = (ImageView) f.n(2131296375, root);
            if (imageView != null) {
                missingId = 2131296532;
                CardView cardView = (CardView) f.n(2131296532, root);
                if (cardView != null) {
                    missingId = 2131296551;
                    GPUImageView gpuImageView = (GPUImageView) f.n(2131296551, root);
                    if (gpuImageView != null) {
                        missingId = 2131296583;
                        LinearLayout filterContainer = (LinearLayout) f.n(2131296583, root);
                        if (filterContainer != null) {
                            missingId = 2131296986;
                            // This view is only checked for presence and is not stored in the
                            // binding.
                            if ((LinearLayout) f.n(2131296986, root) != null) {
                                missingId = 2131297087;
                                Toolbar toolbar = (Toolbar) f.n(2131297087, root);
                                if (toolbar != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root throws ClassCastException here.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    FragmentLayoutBinding layoutBinding = new FragmentLayoutBinding();
                                    layoutBinding.adView = adView;
                                    layoutBinding.imageView = imageView;
                                    layoutBinding.cvImage = cardView;
                                    layoutBinding.gpuImageView = gpuImageView;
                                    layoutBinding.llFilter = filterContainer;
                                    layoutBinding.toolbar = toolbar;
                                    binding = layoutBinding;
                                    setContentView(rootLayout);

                                    filterAdapter = new FilterAdapter(this);

                                    // Set up toolbar
                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new VersionClickListener(this, 6));

                                    // Without this extra the screen shows a toast and finishes
                                    // before any ad or image work.
                                    if (getIntent().hasExtra("pojo")) {
                                        wallpaper = (WallsPOJO) getIntent().getSerializableExtra("pojo");

                                        // 구독자가 아닌 경우에만 광고를 로드하자
                                        SharedPreferences appPreferences = getSharedPreferences("SubscriptionPrefs", MODE_PRIVATE);
                                        // A missing flag defaults to false, so users with no
                                        // stored status see the banner.
                                        boolean isPremium = appPreferences.getBoolean("isPremiumUser", false);
                                        if (!isPremium) {
                                            ((MaxAdView) binding.adView).setVisibility(View.VISIBLE);
                                            MaxAdView bannerView = (MaxAdView) binding.adView;
                                            bannerView.setListener(new BannerAdListener(bannerView));
                                            ((MaxAdView) binding.adView).loadAd();
                                        } else {
                                            ((MaxAdView) binding.adView).setVisibility(View.GONE);
                                        }
                                    } else {
                                        Toast.makeText(this, "Image Not Valid!", Toast.LENGTH_SHORT).show();
                                        finish();
                                        return;
                                    }

                                    // A missing "caller" extra finishes without a message, and by
                                    // this point the banner may already have started loading.
                                    if (!getIntent().hasExtra("caller")) {
                                        finish();
                                        return;
                                    }
                                    // Reached only when both extras are present.
                                    loadInterstitialAd();

                                    // "default" and "1977" both map to I_1977, so either name
                                    // gives the same filter type.
                                    filterMap.put("default", GpuFilterType.I_1977);
                                    filterMap.put("1977", GpuFilterType.I_1977);
                                    filterMap.put("sutro", GpuFilterType.I_SUTRO);
                                    filterMap.put("Amaro", GpuFilterType.I_AMARO);
                                    filterMap.put("Brannan", GpuFilterType.I_BRANNAN);
                                    filterMap.put("Earlybird", GpuFilterType.I_EARLYBIRD);
                                    filterMap.put("Hefe", GpuFilterType.I_HEFE);
                                    filterMap.put("Hudson", GpuFilterType.I_HUDSON);
                                    filterMap.put("Inkwell", GpuFilterType.I_INKWELL);
                                    filterMap.put("Lomo", GpuFilterType.I_LOMO);
                                    filterMap.put("LordKelvin", GpuFilterType.I_LORDKELVIN);
                                    filterMap.put("Nashville", GpuFilterType.I_NASHVILLE);
                                    filterMap.put("Rise", GpuFilterType.I_RISE);
                                    filterMap.put("Sierra", GpuFilterType.I_SIERRA);
                                    filterMap.put("Toaster", GpuFilterType.I_TOASTER);
                                    filterMap.put("Valencia", GpuFilterType.I_VALENCIA);
                                    filterMap.put("Walden", GpuFilterType.I_WALDEN);
                                    filterMap.put("Xproll", GpuFilterType.I_XPROII);
                                    filterMap.put("Contrast", GpuFilterType.CONTRAST);
                                    filterMap.put("Brightness", GpuFilterType.BRIGHTNESS);
                                    filterMap.put("Sepia", GpuFilterType.SEPIA);
                                    filterMap.put("Vignette", GpuFilterType.VIGNETTE);
                                    filterMap.put("ToneCurve", GpuFilterType.TONE_CURVE);
                                    filterMap.put("Lookup (Amatorka)", GpuFilterType.LOOKUP_AMATORKA);

                                    ((ImageView) binding.imageView).setOnClickListener(new ActionRunnable(this, 2));

                                    // The wallpaper URL is requested with a FilterResultCallback
                                    // built from this activity, and the request is not given any
                                    // view from the binding.
                                    RequestBuilder bitmapBuilder = com.bumptech.glide.Glide.c(this).get(this).g().e()
                                            .x(wallpaper.getUrl())
                                            .w(new FilterResultCallback(this, 0));

                                    // Started with a PlaceholderTarget built from (0, 0) and the
                                    // main-thread executor; the return that follows skips the
                                    // missing-view exception.
                                    bitmapBuilder.u(new PlaceholderTarget(0, 0), null, bitmapBuilder, TaskExecutor.MAIN_THREAD);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's ID.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
