/*
 * Runs one of four actions for WallpaperActivity after a debounced click, chosen by an action code
 * fixed at construction. Action 0 loads the wallpaper image once any premium gate is passed.
 * Action 1 toggles the wallpaper in the favorites store and swaps the favorite icon. Action 2
 * saves after a storage permission check and a premium gate, and any other code opens
 * FilterActivity for a result.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.WallpaperActivity;

import app.walls.store.WallsStore;
import app.wallpaper.DebouncedClickListener;

public final class WallpaperActionTask
        extends DebouncedClickListener {
	
	  public final int action;
	  public final WallpaperActivity activity;
	  
	  public WallpaperActionTask(WallpaperActivity activity, int action) {
		    this.action = action;
		    this.activity = activity;
	  }
	  
	  @Override
	  public final void onDebouncedClick() {
		    switch (this.action){
			      case 0: {
				        WallpaperActivity activity = this.activity;
				        // When e_2.a0 returns true the premium check is skipped. Otherwise a
				        // premium wallpaper shows the dialog unless isSaving is set.
				        if (e_2.a0(activity)) {
					          activity.loadWallpaperImage();
					          return;
				        }
				        
				        if (activity.wallpaper.isPremium() && !activity.isSaving) {
					          WallpaperActivity.showPremiumDialog(activity, false);
					          return;
				        }
				        
				        activity.loadWallpaperImage();
				        return;
			      }
			      case 1: {
				        WallsStore favorites = WallsStore.getInstance();
				        WallpaperActivity activity = this.activity;
				        // exists decides the direction: a stored wallpaper is deleted and gets
				        // icon 2131231015, and an absent one is saved and gets 2131231016.
				        if (favorites.exists(activity.wallpaper)) {
					          WallsStore.getInstance().delete(activity.wallpaper);
					          ((ImageView) activity.binding.favoriteIcon).setImageResource(2131231015);
					          Log.d("WallpaperActivity", "Removed from favorites: " + activity.wallpaper.getUrl());
				        }
				        else {
					          WallsStore.getInstance().save(activity.wallpaper);
					          ((ImageView) activity.binding.favoriteIcon).setImageResource(2131231016);
					          Log.d("WallpaperActivity", "Added to favorites: " + activity.wallpaper.getUrl());
				        }
				        return;
			      }
			      case 2: {
				        WallpaperActivity activity = this.activity;
				        boolean permissionNeeded;
				        // storage permission is only requested below Android 10
				        if (Build.VERSION.SDK_INT < 29) {
					          // A value of 0 means the permission is granted, so any other value
					          // needs a request.
					          permissionNeeded = activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0;
				        }
				        else {
					          permissionNeeded = false;
				        }
				        
				        if (permissionNeeded) {
					          // This returns after requesting with code 1 and does not save.
					          compat.PermissionCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
					          return;
				        }
				        
				        // A stored isPremiumUser flag, false by default, bypasses the premium
				        // check. Otherwise a premium wallpaper shows the dialog unless
				        // isSettingWallpaper is set.
				        if (e_2.W(activity).getBoolean("isPremiumUser", false)) {
					          activity.saveWallpaper();
					          return;
				        }
				        
				        if (activity.wallpaper.isPremium() && !activity.isSettingWallpaper) {
					          WallpaperActivity.showPremiumDialog(activity, true);
					          return;
				        }
				        
				        activity.saveWallpaper();
				        return;
			      }
			      default: {
				        WallpaperActivity activity = this.activity;
				        Intent intent = new Intent(activity, FilterActivity.class);
				        // The wallpaper goes as "pojo" and "code_wall" as "caller", so
				        // FilterResultCallback skips its square-card layout; request code 123 tags
				        // the result.
				        intent.putExtra("pojo", activity.wallpaper);
				        intent.putExtra("caller", "code_wall");
				        activity.startActivityForResult(intent, 123);
				        return;
			      }
		    }
		
	}
	
}
