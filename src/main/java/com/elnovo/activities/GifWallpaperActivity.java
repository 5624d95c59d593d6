/*
 * Detail screen for one wallpaper passed in the "pojo" extra. onCreate binds the required views,
 * throwing with the resource name of the first missing one. It then shows or hides the banner from
 * SubscriptionPrefs, marks the favorite icon from WallsStore, wires the share, set, save, info and
 * navigation buttons and loads the wallpaper URL as a GIF into the GifImageView. finish is
 * overridden to hand the wallpaper's ID and current favorite state back to the caller and, when
 * the Application's counter allows, to show an interstitial instead of closing at once.
 * saveWallpaper starts from onRequestPermissionsResult once the first requested permission is
 * granted.
 */
package com.elnovo.activities;

import Y0.f;

import targets.DownloadTarget;

import actions.ClickHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import executors.TaskExecutor;

import app.callbacks.ActionHandler;
import app.callbacks.ActionRunnable;
import app.callbacks.ClickDispatcher;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.GifWallpaperClickListener;
import app.callbacks.WallpaperLoadCallback;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.o_2;
import com.elnovo.Application;
import com.elnovo.R;
import com.elnovo.models.WallsPOJO;

import dialogs.DialogBinding;

import handlers.CompositeHandler;

import app.wallpaper.BannerAdListener;
import app.wallpaper.WallsDbHelper;

import pl.droidsonroids.gif.GifImageView;

import app.walls.store.WallsStore;

import app.tasks.ClickListener;

import views.WallpaperBinding;

public class GifWallpaperActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is the constant false, so the !isPremium test in finish always passes; the banner
     * decision in onCreate reads SubscriptionPrefs instead.
     */
    public final boolean isPremium = false;
    /**
     * Null until every view lookup in onCreate succeeds.
     */
    public WallpaperBinding binding;
    /**
     * Created at most once, by loadInterstitialAd; it stays null when onCreate finishes before
     * reaching that call.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Null when the "pojo" extra is missing; finish uses that to skip setting a result.
     */
    public WallsPOJO wallpaper;
    /**
     * finish shows the exit interstitial only while this is false, and no code in this class sets
     * it to true.
     */
    public boolean adShownOnExit;
    public boolean isSaving;
    public boolean isSettingWallpaper;

    public GifWallpaperActivity() {
        adShownOnExit = false;
        isSaving = false;
        isSettingWallpaper = false;
    }

    /**
     * Static, so it takes the activity as an argument. Only the lock button's listener receives
     * isHomeScreen, while the home button's ClickListener gets just the activity and the dialog.
     */
    public static void showSetWallpaperDialog(GifWallpaperActivity activity, boolean isHomeScreen) {
        DialogBinding bindingSetter = DialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView((RelativeLayout) bindingSetter.root).create();
        // getWindow can return null, and the transparent background is then skipped.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ((TextView) bindingSetter.titleText).setText(2131886177);
        ((Button) bindingSetter.homeButton).setOnClickListener(new ClickListener(1, activity, dialog));
        ((Button) bindingSetter.lockButton).setOnClickListener(new DialogClickListener(activity, isHomeScreen, dialog, 0));
        ((Button) bindingSetter.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 0));
        // Shown only after every button listener is attached.
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and cast to RelativeLayout, so the layout's root must be a
        // RelativeLayout or this cast throws.
        View root = getLayoutInflater().inflate(R.layout.activity_wallpaper, null, false);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Tracks the ID of the current lookup, so the exception below names the first view that
        // turns out to be missing.
        int missingId = 2131296335;
        // This view, like the second LinearLayout checked further down, is only tested for
        // presence and is not passed to WallpaperBinding.
        if ((FrameLayout) com.bumptech.glide.f.n(2131296335, root) != null) {
            missingId = 2131296334;
            MaxAdView adView = (MaxAdView) com.bumptech.glide.f.n(2131296334, root);
            if (adView != null) {
                missingId = 2131296374;
                LinearLayout setButton = (LinearLayout) com.bumptech.glide.f.n(2131296374, root);
                if (setButton != null) {
                    missingId = 2131296395;
                    if ((LinearLayout) com.bumptech.glide.f.n(2131296395, root) != null) {
                        missingId = 2131296397;
                        View spacerView = com.bumptech.glide.f.n(2131296397, root);
                        if (spacerView != null) {
                            missingId = 2131296525;
                            LinearLayout saveButton = (LinearLayout) com.bumptech.glide.f.n(2131296525, root);
                            if (saveButton != null) {
                                missingId = 2131296544;
                                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.f.n(2131296544, root);
                                if (progressBar != null) {
                                    missingId = 2131296545;
                                    Toolbar toolbar = (Toolbar) com.bumptech.glide.f.n(2131296545, root);
                                    if (toolbar != null) {
                                        missingId = 2131296562;
                                        ImageView favoriteIcon = (ImageView) com.bumptech.glide.f.n(2131296562, root);
                                        if (favoriteIcon != null) {
                                            missingId = 2131296601;
                                            ImageView backButton = (ImageView) com.bumptech.glide.f.n(2131296601, root);
                                            if (backButton != null) {
                                                missingId = 2131296922;
                                                GifImageView gifView = (GifImageView) com.bumptech.glide.f.n(2131296922,
                                                        root);
                                                if (gifView != null) {
                                                    missingId = 2131296930;
                                                    ImageView infoButton = (ImageView) com.bumptech.glide.f.n(2131296930,
                                                            root);
                                                    if (infoButton != null) {
                                                        missingId = 2131296963;
                                                        LinearLayout shareButton = (LinearLayout) com.bumptech.glide.f.n(2131296963,
                                                                root);
                                                        if (shareButton != null) {
                                                            missingId = 2131297090;
                                                            View firstOverlay = com.bumptech.glide.f.n(2131297090, root);
                                                            if (firstOverlay != null) {
                                                                missingId = 2131297092;
                                                                View secondOverlay = com.bumptech.glide.f.n(2131297092, root);
                                                                if (secondOverlay != null) {
                                                                    // Built only after every lookup has succeeded, so
                                                                    // binding is either fully populated or never set.
                                                                    binding = new WallpaperBinding(rootLayout, adView, setButton,
                                                                            spacerView, saveButton, progressBar, toolbar,
                                                                            favoriteIcon, backButton, gifView, infoButton,
                                                                            shareButton, firstOverlay, secondOverlay);
                                                                    setContentView(rootLayout);

                                                                    // Without the extra, the toast is shown and finish
                                                                    // runs with wallpaper still null. No result is set,
                                                                    // and because no interstitial exists yet, the screen
                                                                    // closes at once.
                                                                    if (getIntent().hasExtra("pojo")) {
                                                                        wallpaper = (WallsPOJO) getIntent().getSerializableExtra("pojo");

                                                                        // 구독자가 아닌 경우에만 광고를 로드하자
                                                                        SharedPreferences appPreferences = getSharedPreferences("SubscriptionPrefs", MODE_PRIVATE);
                                                                        // Defaults to false, so a missing flag shows the
                                                                        // banner.
                                                                        boolean premiumUser = appPreferences.getBoolean("isPremiumUser", false);
                                                                        if (!premiumUser) {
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

                                                                    // navigation back button
                                                                    ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, new ActionHandler(8), 0));

                                                                    // The helper instance is not kept; only its
                                                                    // construction with this activity happens here.
                                                                    new WallsDbHelper(this);

                                                                    // Loaded during creation, so an ad has time to
                                                                    // become ready before finish checks isReady.
                                                                    loadInterstitialAd();

                                                                    // show fav icon
                                                                    if (WallsStore.getInstance().exists(wallpaper)) {
                                                                        ((ImageView) binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_selected);
                                                                    } else {
                                                                        ((ImageView) binding.favoriteIcon).setImageResource(R.drawable.ic_unfavorite);
                                                                    }

                                                                    // share
                                                                    ((LinearLayout) binding.shareButton).setOnClickListener(new ActionRunnable(this, 0));

                                                                    // set wallpaper
                                                                    ((LinearLayout) binding.setButton).setOnClickListener(new ActionRunnable(this, 1));

                                                                    // save wallpaper
                                                                    ((LinearLayout) binding.saveButton).setOnClickListener(new GifWallpaperClickListener(this, 1));

                                                                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new GifWallpaperClickListener(this, 0));

                                                                    // premiumBadge is looked up outside the binding; if
                                                                    // the layout lacks it, findViewById returns null and
                                                                    // this line throws.
                                                                    if (wallpaper.isPremium()) {
                                                                        findViewById(R.id.premiumBadge).setVisibility(View.VISIBLE);
                                                                    }

                                                                    // Info Button Click Listener
                                                                    ((ImageView) binding.infoButton).setOnClickListener(new ClickHandler(this, 7));

                                                                    // The tag is set to FALSE before the GIF request
                                                                    // below is issued.
                                                                    binding.gifImageView.setTag(Boolean.FALSE);

                                                                    // GIF 표시
                                                                    ((RequestBuilder) ((RequestBuilder) Glide.c(this).d(this).b(gifs.GifResourceDrawable.class)
                                                                            .a(o_2.l)
                                                                            .x(wallpaper.getUrl())
                                                                            .d(J0.l_2.d))
                                                                            .m(true))
                                                                            .w(new WallpaperLoadCallback(this, 1))
                                                                            .v(binding.gifImageView);
                                                                    // The return skips the missing-view exception, which
                                                                    // is reached only when a lookup returned null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests the same URL as a plain Drawable. One new f instance is passed as both of the first
     * two arguments of u, together with the direct executor. The three WallpaperLoadCallback
     * objects in this class differ only in their second argument: 0 here, 1 for the GIF and 2 for
     * saving.
     */
    public final void loadWallpaperImage() {
        RequestBuilder drawableBuilder = Glide.c(this).d(this).b(Drawable.class)
                .x(wallpaper.getUrl())
                .w(new WallpaperLoadCallback(this, 0));
        f futureTarget = new f();
        drawableBuilder.u(futureTarget, futureTarget, drawableBuilder, TaskExecutor.DIRECT);
    }

    /**
     * The request is built from the GIF view's context and started into a DownloadTarget made from
     * the builder's context, on the main-thread executor.
     */
    public final void saveWallpaper() {
        RequestBuilder fileBuilder = Glide.with(binding.gifImageView.getContext()).h().x(wallpaper.getUrl()).w(new WallpaperLoadCallback(this, 2));
        fileBuilder.u(new DownloadTarget(fileBuilder.context), null, fileBuilder, TaskExecutor.MAIN_THREAD);
    }

    @Override
    public final void finish() {
        // Logs whether an interstitial object exists, not whether an ad is loaded.
        Log.d("GifWallpaperActivity", "finish: called -> " +(interstitialAd != null));

        // wallpaper is null when the "pojo" extra was missing, so no result is set in that case.
        // The result is set before the screen finishes, since finishing hands it to the caller.
        if (wallpaper != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("id", wallpaper.getId());
            // Reports whether the wallpaper is a favorite when the screen closes, which may
            // differ from the state shown at creation.
            resultIntent.putExtra("fav", WallsStore.getInstance().exists(wallpaper));
            setResult(RESULT_OK, resultIntent);
        }

        // When the process's Application is not this app's class there is no counter to ask, so
        // the screen closes without an ad.
        if (!(getApplication() instanceof Application)) {
            super.finish();
            return;
        }

        Application application = (Application)getApplication();

        // 전면 광고가 사용 가능하고 아직 보여주지 않았다면 보여줍니다.
        if (interstitialAd != null && interstitialAd.isReady() && !isPremium && !adShownOnExit && application.canShowInterstitial()) {
            // On this path super.finish is not called here. The new CompositeHandler listener,
            // given this activity and the Application, replaces the listener set when the ad was
            // created.
            interstitialAd.setListener(new CompositeHandler(this, application, false, 19));
            interstitialAd.showAd();
        } else {
            super.finish();
        }
    }

    /**
     * Unlike the FilterActivity version, this checks no premium flag and loads only when the ad
     * object is first created, so later calls request no new ad.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(getString(R.string.saved_interstitial_ad_unit_id), this);
            interstitialAd.setListener(new ActionHandler(this, 1));
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked and only the first result counts; an empty array, as when the
        // request is interrupted, starts no save.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveWallpaper();
        }
    }
}
