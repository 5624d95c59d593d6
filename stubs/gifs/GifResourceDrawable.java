// Stand-in for the image loader's GIF drawable: shows the first frame and can be started/stopped.
package gifs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public final class GifResourceDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifResourceDrawable(Resources res, Bitmap firstFrame) {
        super(res, firstFrame);
    }

    @Override
    public void start() {
        // This only sets the flag; unlike Glide's GifDrawable, no later frames are ever drawn.
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
