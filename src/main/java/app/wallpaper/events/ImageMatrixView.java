/*
 * Owns the zoom state of one ImageView. Touches go to a GestureDetector whose listeners call
 * setScale, which either animates through ZoomAnimator or sets scaleMatrix at once. updateMatrix
 * keeps the image in bounds and applies the fit-center base matrix followed by scaleMatrix. The
 * base fit is recomputed from drawable and view sizes on every call, so only scaleMatrix carries
 * state between gestures.
 */
package app.wallpaper.events;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Zoom handler attached to an ImageView: a double tap steps the scale through min, mid and max
 * around the tap point, and a single tap on the image reaches tapListener.
 */
public final class ImageMatrixView implements View.OnTouchListener {
    public final ImageView imageView;
    /** Zoom on top of the fit-center base matrix. */
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Reused by getDrawMatrix, so the returned matrix is overwritten on the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float minScale = 1.0f;
    public final float midScale = 1.75f;
    public final float maxScale = 3.0f;
    public final int zoomDuration = 200;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final MultiModeListener scaleListener = new MultiModeListener(this, 7);
    private final GestureDetector gestureDetector;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public ImageTapListener tapListener;

    public ImageMatrixView(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new ImageLongPressListener(this));
        gestureDetector.setOnDoubleTapListener(new ZoomTapListener(this));
        imageView.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Consumes every event so the detector sees whole gestures, including the second tap of a
        // double tap.
        return true;
    }

    public final float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        // Reads only the x scale; setScale always sets x and y to the same value.
        return values[Matrix.MSCALE_X];
    }

    public final void setScale(float scale, float focusX, float focusY, boolean animate) {
        if (animate) {
            // Animates from the current scale to the target, started on the view's message queue.
            imageView.post(new ZoomAnimator(this, getScale(), scale, focusX, focusY));
        } else {
            // setScale replaces any earlier translation and pivots on the focus point;
            // updateMatrix then corrects the bounds.
            scaleMatrix.setScale(scale, scale, focusX, focusY);
            updateMatrix();
        }
    }

    /** The drawable fitted to the view's centre, then zoomed by scaleMatrix. */
    public final Matrix getDrawMatrix() {
        drawMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.postConcat(scaleMatrix);
        return drawMatrix;
    }

    /** Centres an image smaller than the view and keeps a larger one over the view's edges. */
    public final void checkMatrixBounds() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable's own rect through the full matrix to get its on-screen bounds.
        getDrawMatrix().mapRect(rect);
        scaleMatrix.postTranslate(boundsShift(rect.left, rect.right, imageView.getWidth()),
                boundsShift(rect.top, rect.bottom, imageView.getHeight()));
    }

    private static float boundsShift(float start, float end, int size) {
        if (end - start <= size) {
            // Content no larger than the view is centred: a 400-wide image with left at 50 in a
            // 1000-wide view shifts by (1000-400)/2-50 = 250, so left becomes 300.
            return (size - (end - start)) / 2 - start;
        }
        // Larger content closes any gap at an edge: left 20 and right 1520 in a 1000 view gives
        // -20, left -600 and right 900 gives 100, and left -100 with right 1100 gives 0.
        return start > 0 ? -start : (end < size ? size - end : 0);
    }

    public final void updateMatrix() {
        checkMatrixBounds();
        // The MATRIX scale type makes the view draw with the matrix set next instead of its own
        // fitting.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(getDrawMatrix());
    }
}
