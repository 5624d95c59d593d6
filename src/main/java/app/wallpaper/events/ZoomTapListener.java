/*
 * Handles taps on an ImageMatrixView. A double tap steps the zoom through the view's three scale
 * levels around the tap point. A confirmed single tap forwards a click and, when it lands on the
 * displayed image, toggles the WallpaperActivity's toolbar, shadows and action buttons.
 */
package app.wallpaper.events;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.elnovo.activities.WallpaperActivity;

import app.callbacks.ActivityRef;
import app.callbacks.FinishClickListener;

public final class ZoomTapListener implements GestureDetector.OnDoubleTapListener {
    public final ImageMatrixView owner;

    public ZoomTapListener(ImageMatrixView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        ImageMatrixView zoom = this.owner;
        // An ArrayIndexOutOfBoundsException during scaling is swallowed, and the tap still counts
        // as consumed.
        try {
            float scale = zoom.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Cycles min to mid to max and back; e.g. with levels 1, 2 and 3, a scale of 1.5 goes
            // to 2, 2.5 goes to 3, and 3 returns to 1.
            if (scale < zoom.midScale) {
                zoom.setScale(zoom.midScale, x, y, true);
            } else if (scale >= zoom.midScale && scale < zoom.maxScale) {
                zoom.setScale(zoom.maxScale, x, y, true);
            } else {
                zoom.setScale(zoom.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ImageMatrixView zoom = this.owner;
        View.OnClickListener onClickListener = zoom.clickListener;
        // The click listener fires on every confirmed tap, before and regardless of the hit test
        // below.
        if (onClickListener != null) {
            onClickListener.onClick(zoom.imageView);
        }
        zoom.checkMatrixBounds();
        Matrix matrix = zoom.getDrawMatrix();
        RectF rectF = null;
        Drawable drawable = zoom.imageView.getDrawable();
        if (drawable != null) {
            // Reuses the view's displayRect, overwriting it with the drawable's intrinsic bounds
            // mapped through the draw matrix.
            rectF = zoom.displayRect;
            rectF.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Taps with no drawable, or outside the mapped image, are not consumed.
        if (rectF == null || !rectF.contains(x, y)) {
            return false;
        }
        rectF.width();
        rectF.height();
        ImageTapListener activityRef = zoom.tapListener;
        if (activityRef != null) {
            WallpaperActivity wallpaperActivity = ((ActivityRef) activityRef).activity;
            // A toolbar alpha of 0 is taken to mean the controls are hidden. All four views then
            // fade in over 200 ms, the set, save and share buttons become clickable, and the
            // navigation button gets a new FinishClickListener.
            if (((Toolbar) wallpaperActivity.binding.toolbar).getAlpha() == 0.0f) {
                ((Toolbar) wallpaperActivity.binding.toolbar).animate().alpha(1.0f).setDuration(200);
                ((View) wallpaperActivity.binding.topShadow).animate().alpha(1.0f).setDuration(200);
                ((View) wallpaperActivity.binding.bottomShadow).animate().alpha(1.0f).setDuration(200);
                ((LinearLayout) wallpaperActivity.binding.actionsLayout).animate().alpha(1.0f).setDuration(200);
                wallpaperActivity.binding.setButton.setClickable(true);
                wallpaperActivity.binding.saveButton.setClickable(true);
                ((LinearLayout) wallpaperActivity.binding.shareButton).setClickable(true);
                ((Toolbar) wallpaperActivity.binding.toolbar).setNavigationOnClickListener(new FinishClickListener(wallpaperActivity, 1));
            } else {
                ((Toolbar) wallpaperActivity.binding.toolbar).animate().alpha(0.0f).setDuration(200);
                ((View) wallpaperActivity.binding.topShadow).animate().alpha(0.0f).setDuration(200);
                ((View) wallpaperActivity.binding.bottomShadow).animate().alpha(0.0f).setDuration(200);
                ((LinearLayout) wallpaperActivity.binding.actionsLayout).animate().alpha(0.0f).setDuration(200);
                // Hiding fades the same views out and removes clickability and the navigation
                // listener, so invisible controls do not react to taps.
                wallpaperActivity.binding.setButton.setClickable(false);
                wallpaperActivity.binding.saveButton.setClickable(false);
                ((LinearLayout) wallpaperActivity.binding.shareButton).setClickable(false);
                ((Toolbar) wallpaperActivity.binding.toolbar).setNavigationOnClickListener(null);
            }
        }
        return true;
    }
}
