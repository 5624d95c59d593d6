/*
 * A Runnable whose mode picks the work. Mode 5 opens SubscriptionActivity from a MainActivity
 * target. Any other mode draws one frame of the engine's GIF and reposts itself every 20 ms while
 * the engine is visible, which forms the animation loop.
 */
package com.bumptech.glide;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;

import app.wallpaper.GifWallpaperEngine;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SubscriptionActivity;

/**
 * Mode 5 is MainActivity's delayed subscription prompt, which opens SubscriptionActivity. Mode 6
 * draws the live wallpaper's current GIF frame and posts itself again while the engine is visible.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int mode;

    public m_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            default:
                GifWallpaperEngine engine = (GifWallpaperEngine) target;
                Movie movie = engine.movie;
                // A missing or undecodable default.gif leaves movie null; nothing is drawn then.
                if (movie != null && engine.surfaceHolder != null) {
                    Canvas canvas = engine.surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        int duration = movie.duration();
                        // Picks the frame from uptime modulo the GIF's length: a 1500 ms GIF at
                        // uptime 10000 shows 10000 % 1500 = 1000 ms in, and a zero duration always
                        // shows time 0.
                        movie.setTime(duration > 0 ? (int) (SystemClock.uptimeMillis() % duration) : 0);
                        // The frame is stretched to fill the surface.
                        if (movie.width() > 0 && movie.height() > 0) {
                            // A 100x50 GIF on a 1080x1920 canvas is scaled by 10.8 across and 38.4
                            // down.
                            canvas.scale((float) canvas.getWidth() / movie.width(), (float) canvas.getHeight() / movie.height());
                        }
                        movie.draw(canvas, 0, 0);
                        engine.surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
                // Removing first leaves at most one pending copy of this runnable, so repeated
                // runs don't stack loops.
                engine.handler.removeCallbacks(this);
                if (engine.visible) {
                    // When the engine is not visible nothing is posted, and the loop stops until
                    // something posts the runnable again.
                    engine.handler.postDelayed(this, 20);
                }
        }
    }
}
