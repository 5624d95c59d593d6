/*
 * Forwards a long press from the gesture detector to the owning ImageMatrixView's long-click
 * listener, passing its image view, and leaves flings unconsumed by returning false.
 */
package app.wallpaper.events;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ImageLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageMatrixView owner;

    public ImageLongPressListener(ImageMatrixView owner) {
        this.owner = owner;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ImageMatrixView imageMatrixView = this.owner;
        View.OnLongClickListener onLongClickListener = imageMatrixView.longClickListener;
        // The listener is optional; with none set the long press is ignored.
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(imageMatrixView.imageView);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
