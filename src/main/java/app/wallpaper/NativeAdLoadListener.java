/*
 * Callback type with a single notification method that takes no arguments.
 */
package app.wallpaper;

/** Told by NativeAdListener once a native ad has loaded and been rendered into its view. */
public interface NativeAdLoadListener {
    void onLoaded();
}
