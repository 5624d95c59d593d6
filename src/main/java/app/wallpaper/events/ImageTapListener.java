package app.wallpaper.events;

/**
 * Receiver of taps that land on the image of an {@link ImageMatrixView}; ZoomTapListener handles
 * the tap for the activity this listener carries.
 */
public interface ImageTapListener {
}
