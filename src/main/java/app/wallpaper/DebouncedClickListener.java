package app.wallpaper;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks within one second of the last handled click.
 * Subclasses should override {@link #onDebouncedClick()}.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // uptimeMillis ignores wall-clock changes. A click exactly 1000 ms after the last one is
        // still ignored, and because lastClickTime starts at 0, clicks pass only once uptime
        // exceeds 1000 ms.
        if (now - lastClickTime <= 1_000) {
            return;
        }
        // Only handled clicks update the time, so ignored clicks don't extend the window.
        lastClickTime = now;
        onDebouncedClick();
    }

    public abstract void onDebouncedClick();
}
