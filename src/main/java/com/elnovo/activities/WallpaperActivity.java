/*
 * Shows one wallpaper full screen and carries out its actions. onCreate reads the WallsPOJO,
 * builds the binding, sets up the banner and interstitial unless e_2.a0 holds, gives each button a
 * WallpaperActionTask with its own mode, and starts two Glide loads of the same URL. Applying goes
 * through loadWallpaperImage's dialog, whose DialogClickListener2 calls applyWallpaper.
 * Downloading goes through saveWallpaper and saveToDownloads. Both work on bitmap from a new
 * thread, put the outcome in toastMessage and post MultiActionTask mode 6 to the main thread, so
 * bitmap must be loaded before either runs; onActivityResult may swap in a filtered copy.
 */
package com.elnovo.activities;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActionHandler;
import app.callbacks.ActivityRef;
import app.callbacks.BitmapTarget;
import app.callbacks.ClickDispatcher;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogClickListener2;
import app.callbacks.DialogDismissListener;
import app.callbacks.FilterResultCallback;
import app.callbacks.FinishClickListener;
import app.callbacks.PlaceholderTarget;
import app.callbacks.WallpaperActionTask;
import app.media.ScanRequest;
import app.tasks.MultiActionTask;
import app.wallpaper.BannerAdListener;
import app.wallpaper.events.ImageMatrixView;
import app.wallpaper.events.MultiModeListener;
import app.walls.store.WallsStore;

import bindings.RewardDialogBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;
import com.elnovo.R;
import com.elnovo.models.WallsPOJO;

import executors.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import views.WallpaperBinding;

/**
 * Shows a still wallpaper from the "pojo" extra with apply, download, favorite and filter actions.
 * Premium wallpapers need a subscription or a rewarded ad first.
 */
public class WallpaperActivity extends AppCompatActivity {
    /**
     * Built by hand in onCreate; photoView and actionsLayout are filled in after the constructor
     * and before setContentView.
     */
    public WallpaperBinding binding;
    /**
     * Read from the "pojo" extra; it must be present, since onCreate calls exists and getUrl on it
     * without a null check.
     */
    public WallsPOJO wallpaper;
    /** The full image, or the filtered one once FilterActivity returned it. */
    public Bitmap bitmap;
    /**
     * Stays null when e_2.a0 was true in onCreate, which is why saveWallpaper tests it before
     * asking isReady.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /** A reward unlocked applying; WallpaperActionTask then skips the premium dialog. */
    public boolean isSaving;
    /** A reward unlocked downloading. */
    public boolean isSettingWallpaper;
    /** Shown by MultiActionTask mode 6 when an apply or a download ends. */
    public String toastMessage;

    /** download is true for the download button and false for apply; a reward unlocks that one. */
    public static void showPremiumDialog(WallpaperActivity activity, boolean download) {
        // Each call inflates a new dialog, and its listeners receive this dialog instance.
        RewardDialogBinding dialogBinding = RewardDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.root).create();
        if (dialog.getWindow() != null) {
            // The transparent background leaves only the inflated layout visible, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogBinding.titleText.setText(R.string.verify_reward);
        dialogBinding.subscribeButton.setOnClickListener(new DialogClickListener2(activity, dialog, 1));
        // Only the watch-ad listener gets download, so a finished reward can unlock the action the
        // user pressed.
        dialogBinding.watchAdButton.setOnClickListener(new DialogClickListener(activity, download, dialog, 1));
        dialogBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }

    /** Writes bitmap as a JPEG to Downloads/<app_name>/, has it scanned and returns the toast text. */
    public static String saveToDownloads(Context context, Bitmap bitmap) {
        String appName = context.getString(R.string.app_name);
        // The folder sits in the shared Downloads directory and is named after the app, giving
        // files such as Downloads/<app_name>/<app_name>_<millis>.jpg.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName);
        File file = new File(folder, appName + "_" + System.currentTimeMillis() + ".jpg");
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // throws FileNotFoundException, an IOException, and the method returns "Failed!".
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG as close to the bitmap as the format allows;
            // try-with-resources closes the stream before the scan below sees the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return "Failed!";
        }
        // Reached only after a successful write, so a failed save is never handed to ScanRequest.
        new ScanRequest(context, file.getAbsolutePath());
        return "Image Downloaded";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.activity_wallpaper, null, false);
        binding = new WallpaperBinding((RelativeLayout) root, root.findViewById(R.id.ad_view), root.findViewById(R.id.btn_set),
                root.findViewById(R.id.buttons_space), root.findViewById(R.id.btn_favorite), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.gif_toolbar), root.findViewById(R.id.favorite_image), root.findViewById(R.id.back_image),
                root.findViewById(R.id.gif_image), root.findViewById(R.id.info_image),
                root.findViewById(R.id.btn_download), root.findViewById(R.id.top_shadow), root.findViewById(R.id.bottom_shadow));
        binding.photoView = root.findViewById(R.id.photo_view);
        binding.actionsLayout = root.findViewById(R.id.buttons_layout);
        setContentView(root);
        wallpaper = (WallsPOJO) getIntent().getSerializableExtra("pojo");

        // 구독자가 아닌 경우에만 광고를 로드하자
        MaxAdView bannerView = binding.adView;
        // When e_2.a0 is true the banner is hidden and no interstitial is created, which leaves
        // interstitialAd null.
        if (e_2.a0(this)) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setListener(new BannerAdListener(bannerView));
            bannerView.loadAd();
            interstitialAd = new MaxInterstitialAd(getString(R.string.saved_interstitial_ad_unit_id), this);
            // MultiModeListener mode 5 receives this interstitial's events.
            interstitialAd.setListener(new MultiModeListener(this, 5));
            interstitialAd.loadAd();
        }

        // The icon shows whether WallsStore already holds this wallpaper when the screen opens.
        binding.favoriteIcon.setImageResource(WallsStore.getInstance().exists(wallpaper) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        // The same ids as on the GIF screen: favourite, download and set; the filter is this screen's own.
        binding.saveButton.setOnClickListener(new WallpaperActionTask(this, 1));
        binding.shareButton.setOnClickListener(new WallpaperActionTask(this, 2));
        binding.setButton.setOnClickListener(new WallpaperActionTask(this, 0));
        // btn_filter is not in the binding, so it is looked up directly and made visible here.
        View filterButton = root.findViewById(R.id.btn_filter);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(new WallpaperActionTask(this, 3));
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this, 1));
        binding.backButton.setOnClickListener(new FinishClickListener(this, 0));
        binding.infoButton.setOnClickListener(new ClickDispatcher(this, new ActionHandler(8), 2));

        // A tap on the image shows or hides the toolbar, shadows and buttons; a double tap zooms.
        new ImageMatrixView(binding.photoView).tapListener = new ActivityRef(this);

        // The blurred copy fills the view until the full image arrives and sets the tag to true.
        binding.photoView.setTag(false);
        // Both requests load the same URL: the first goes to BitmapTarget mode 2, the second
        // passes through FilterResultCallback mode 3 to PlaceholderTarget, and both deliver on
        // TaskExecutor.MAIN_THREAD.
        RequestBuilder placeholderRequest = Glide.c(this).d(this).g().x(wallpaper.getUrl());
        placeholderRequest.u(new BitmapTarget(this, 2), null, placeholderRequest, TaskExecutor.MAIN_THREAD);
        RequestBuilder imageRequest = Glide.c(this).d(this).g().x(wallpaper.getUrl()).w(new FilterResultCallback(this, 3));
        imageRequest.u(new PlaceholderTarget(0, 3), null, imageRequest, TaskExecutor.MAIN_THREAD);
    }

    /** Apply: asks for home screen, lock screen or both; DialogClickListener2 then calls applyWallpaper. */
    public final void loadWallpaperImage() {
        View view = getLayoutInflater().inflate(R.layout.dialog_set_wallpaper, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.set_wallpaper);
        // Each screen choice gets its own DialogClickListener2 mode, and the cancel button only
        // dismisses.
        view.findViewById(R.id.btn_home).setOnClickListener(new DialogClickListener2(this, dialog, 2));
        view.findViewById(R.id.btn_lock).setOnClickListener(new DialogClickListener2(this, dialog, 3));
        view.findViewById(R.id.btn_both).setOnClickListener(new DialogClickListener2(this, dialog, 0));
        view.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }

    /** Sets bitmap as the wallpaper of the screens in which (1 home, 2 lock, 3 both) off the main thread. */
    public final void applyWallpaper(int which) {
        // The progress bar stays up until MultiActionTask mode 6 runs on the main thread.
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                // With a null crop hint the whole bitmap is used, allowBackup is true, and which
                // is taken as WallpaperManager flags; for example, 3 sets home and lock together.
                // The call blocks on I/O, hence the thread.
                WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
                toastMessage = "Wallpaper Applied";
            } catch (IOException e) {
                toastMessage = "Failed!";
            }
            // toastMessage is written on this thread before the post, so MultiActionTask reads the
            // new text when it runs on the main thread.
            runOnUiThread(new MultiActionTask(this, 6));
        }).start();
    }

    /** Download: saves bitmap off the main thread, then shows the interstitial if one is ready. */
    public final void saveWallpaper() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // saveToDownloads catches its own IOException, so the post below always follows the
            // save.
            toastMessage = saveToDownloads(this, bitmap);
            runOnUiThread(new MultiActionTask(this, 6));
        }).start();
        // The ad is shown at once, while the save still runs on its thread; isReady keeps an
        // unloaded ad from being shown.
        if (!e_2.a0(this) && interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FilterActivity returns the path of the filtered image, which replaces the shown one.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // decodeFile returns null for a missing or undecodable path, and that null then
            // becomes both bitmap and the shown image.
            bitmap = BitmapFactory.decodeFile(data.getStringExtra("applyBitmapPath"));
            binding.photoView.setImageBitmap(bitmap);
        }
    }
}
