/*
 * Animates the view's zoom from fromScale to toScale around a fixed focus point over zoomDuration,
 * reposting itself on each animation frame until the interpolated progress reaches 1.
 */
package app.wallpaper.events;

import app.util.Interpolation;

public final class ZoomAnimator implements Runnable {
    public final ImageMatrixView view;
    public final float focusX;
    public final float focusY;
    public final long startTime;
    public final float fromScale;
    public final float toScale;

    public ZoomAnimator(ImageMatrixView imageMatrixView, float fromScale, float toScale, float focusX, float focusY) {
        this.view = imageMatrixView;
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = System.currentTimeMillis();
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public final void run() {
        float currentTimeMillis = ((float) (System.currentTimeMillis() - this.startTime)) * 1.0f;
        ImageMatrixView zoom = this.view;
        // Progress is the elapsed time over zoomDuration, clamped to 1; e.g. 100 ms into a 200 ms
        // zoom gives 0.5.
        float min = Math.min(1.0f, currentTimeMillis / ((float) zoom.zoomDuration));
        float interpolation = zoom.interpolator.getInterpolation(min);
        float from = this.fromScale;
        float targetScale = Interpolation.lerp(this.toScale, from, interpolation, from);
        // Passes the ratio of target scale to current scale, because scaleImage multiplies the
        // existing matrix.
        zoom.scaleListener.scaleImage(targetScale / zoom.getScale(), this.focusX, this.focusY);
        if (interpolation < 1.0f) {
            zoom.imageView.postOnAnimation(this);
        }
    }
}
