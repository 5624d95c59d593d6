package app.callbacks;

import com.elnovo.activities.WallpaperActivity;

import events.ActivityListener;

/**
 * Keeps the activity it was built with in a final field.
 */
public final class ActivityRef
        implements ActivityListener {
	
	  public final WallpaperActivity activity;
	  
	  public ActivityRef(WallpaperActivity activity) {
		    this.activity = activity;
	  }
	  
	}
