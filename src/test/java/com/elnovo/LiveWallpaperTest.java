/*
 * Sets the "Spark" GIF, then runs GIFWallpaperService's engine against a surface holder whose
 * canvas belongs to the test. Visibility drives drawing. While the engine is visible it draws
 * frames on the main looper, and while hidden it draws nothing. Becoming visible again rereads
 * default.gif from disk, so replacing the file changes the scale of what is drawn.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import app.wallpaper.GifWallpaperEngine;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.utils.GIFWallpaperService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    @Test
    public void serviceDrawsTheSetGifWhileVisibleAndReadsANewOneWhenShownAgain() throws Exception {
        GifWallpaperActivity gif = Robolectric.buildActivity(GifWallpaperActivity.class,
                AppStart.openWall(AppStart.start(), "Spark")).setup().get();
        File file = new File(gif.getFilesDir(), "default.gif");
        gif.binding.setButton.performClick();
        // The set button writes default.gif in the background, and the engine reads that file, so
        // it must exist before the engine starts.
        AppStart.idleUntil(file::exists);

        GIFWallpaperService service = Robolectric.buildService(GIFWallpaperService.class).create().get();
        GifWallpaperEngine engine = (GifWallpaperEngine) service.onCreateEngine();
        // The host's part (attaching a surface holder): a holder whose surface is a canvas of the test.
        Canvas canvas = new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
        // lockCanvas always returns the same canvas, so every frame drawn lands in that canvas's
        // history.
        engine.onCreate(new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return canvas;
            }
        });
        engine.onVisibilityChanged(true);
        // 100 ms of looper time must yield at least two frames in a row, which the doubled text
        // below checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // spark.gif is 8 x 8: each frame is its first frame stretched to the 80 x 80 canvas.
        String frame = "Bitmap for " + file.length() + " bytes scaled by (10.0,10.0)";
        assertTrue(shadowOf(canvas).getDescription().contains(frame + "\n" + frame));

        engine.onVisibilityChanged(false);
        // The history is cleared after hiding, so any draw in the next 100 ms would leave a
        // non-empty description.
        shadowOf(canvas).resetCanvasHistory();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("", shadowOf(canvas).getDescription());

        // A 4 x 2 GIF replaces the file, so the next frame scales by 80/4 = 20 and 80/2 = 40, and
        // the byte count comes from the new length.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "gif", file);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(canvas).getDescription().contains("Bitmap for " + file.length() + " bytes scaled by (20.0,40.0)"));
    }
}
