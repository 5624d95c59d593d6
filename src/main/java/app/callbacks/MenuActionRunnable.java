/*
 * Runs one of four debounced actions on IconActivity, picked by the mode set at construction. Mode
 * 0 opens PreviewActivity with either the filtered image path or the wallpaper object. Mode 1
 * toggles the wallpaper's bookmark in WallsStore and swaps the icon to match. Mode 2 saves the
 * wallpaper after a permission and premium check, and any other mode opens FilterActivity for a
 * result. Mode 2's premium gate builds the reward dialog whose buttons DialogButtonListener
 * handles.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.elnovo.R;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import app.walls.store.WallsStore;
import app.wallpaper.DebouncedClickListener;
import bindings.RewardDialogBinding;
import compat.PermissionCompat;

public final class MenuActionRunnable extends DebouncedClickListener {
    private final int mode;
    private final IconActivity activity;

    public MenuActionRunnable(IconActivity iconActivity, int mode) {
        this.mode = mode;
        this.activity = iconActivity;
    }

    @Override
    public final void onDebouncedClick() {
        String path;
        switch (mode) {
            case 0:
                IconActivity iconActivity = this.activity;

                Intent intent = new Intent(iconActivity, PreviewActivity.class);

                // A non-null appliedImagePath wins: the preview gets that file as applyBitmapPath,
                // and otherwise the wallpaper object goes as pojo.
                path = iconActivity.appliedImagePath;
                if (path != null) {
                    intent.putExtra("applyBitmapPath", path);
                    iconActivity.startActivity(intent);
                    Log.d("IconActivity", "Starting PreviewActivity with filePath: " + iconActivity.appliedImagePath);
                } else {
                    intent.putExtra("pojo", iconActivity.wallpaper);
                    iconActivity.startActivity(intent); // Start the PreviewActivity with the intent
                    Log.d("IconActivity", "Starting PreviewActivity with pojo");
                }
                break;
            case 1:
                WallsStore instance = WallsStore.getInstance();
                iconActivity = this.activity;
                // The store is asked on every tap, so the icon follows the stored state: a saved
                // wallpaper shows ic_bookmark and an absent one ic_add_bookmark.
                if (instance.exists(iconActivity.wallpaper)) {
                    WallsStore.getInstance().delete(iconActivity.wallpaper);
                    ((ImageView) iconActivity.binding.bookmarkIcon).setImageResource(R.drawable.ic_add_bookmark);
                } else {
                    WallsStore.getInstance().save(iconActivity.wallpaper);
                    ((ImageView) iconActivity.binding.bookmarkIcon).setImageResource(R.drawable.ic_bookmark);
                }
                break;
            case 2:
                int i = android.os.Build.VERSION.SDK_INT;
                iconActivity = this.activity;
                // Same rule as ActionRunnable: below API 29 a missing WRITE_EXTERNAL_STORAGE grant
                // requests it with code 1 and stops, and from 29 on the check is skipped.
                boolean flag = i < 29 ? iconActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED : false;
                if (flag) {
                    PermissionCompat.requestPermissions(iconActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                } else {
                    boolean isPremium = e_2.W(iconActivity).getBoolean("isPremiumUser", false);
                    if (isPremium) {
                        iconActivity.saveWallpaper();
                    } else {
                        // isSettingWallpaper is set by DialogButtonListener and RewardedAdCallback
                        // before they save, so once it is true a premium wallpaper saves without
                        // the dialog.
                        if (iconActivity.wallpaper.isPremium() && !iconActivity.isSettingWallpaper) {
                            RewardDialogBinding build = RewardDialogBinding.inflate(iconActivity.getLayoutInflater());
                            AlertDialog create = new AlertDialog.Builder(iconActivity).setView((RelativeLayout) build.root).create();
                            if (create.getWindow() != null) {
                                // A transparent window background lets the inflated layout's own
                                // shape show instead of the default dialog frame.
                                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            }
                            ((TextView) build.titleText).setText(R.string.verify_reward);
                            ((Button) build.subscribeButton).setOnClickListener(new DialogButtonListener(iconActivity, create, 0));
                            ((Button) build.watchAdButton).setOnClickListener(new DialogButtonListener(iconActivity, create, 1));
                            ((Button) build.closeButton).setOnClickListener(new DialogDismissListener(create, 1));
                            // Subscribe is mode 0 and watch-ad is mode 1 of DialogButtonListener,
                            // and both get the dialog so they can dismiss it.
                            create.show();
                        } else {
                            iconActivity.saveWallpaper();
                        }
                    }
                }
                break;
            default:
                iconActivity = this.activity;
                Intent i2 = new Intent(iconActivity, FilterActivity.class);
                i2.putExtra("pojo", iconActivity.wallpaper);
                // code_icon is one of the two strings ActionRunnable compares with filterName
                // before handing back a path; 123 is the request code the result will carry.
                i2.putExtra("caller", "code_icon");
                iconActivity.startActivityForResult(i2, 123);
        }
    }
}
