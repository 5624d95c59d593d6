/*
 * Wraps a WallpaperActivity as an ImageTapListener, holding it in a public final field that only
 * the constructor sets.
 */
package app.callbacks;

import com.elnovo.activities.WallpaperActivity;

import app.wallpaper.events.ImageTapListener;

public final class ActivityRef
        implements ImageTapListener {
	
	  public final WallpaperActivity activity;
	  
	  public ActivityRef(WallpaperActivity activity) {
		    this.activity = activity;
	  }
	  
	}
