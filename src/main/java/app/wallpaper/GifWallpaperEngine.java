/*
 * Live wallpaper engine for a GIF. It keeps the surface holder from onCreate, posts drawRunnable
 * on its handler when the wallpaper becomes visible, and removes it when hidden or destroyed. Each
 * time the wallpaper becomes visible it also reloads the movie from default.gif in the service's
 * files directory.
 */
package app.wallpaper;

import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.elnovo.utils.GIFWallpaperService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Live wallpaper engine that shows a GIF movie and posts its draw task while visible.
 */
public final class GifWallpaperEngine extends WallpaperService.Engine {

    public Movie movie;
    public SurfaceHolder surfaceHolder;
    public final Handler handler;
    public final GIFWallpaperService service;
    public boolean visible;

    public final com.bumptech.glide.m_2 drawRunnable = new com.bumptech.glide.m_2(this, 6);

    public GifWallpaperEngine(GIFWallpaperService service, Movie movie) {
        // Engine is an inner class of WallpaperService, so it must be constructed through its
        // enclosing service instance.
        service.super();
        this.service = service;
        this.movie = movie;
        // Handler() binds to the looper of the constructing thread, so drawRunnable is run there.
        this.handler = new Handler();
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(drawRunnable);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            handler.post(drawRunnable);
            try {
                File gifFile = new File(service.getFilesDir(), "default.gif");
                FileInputStream gifStream = new FileInputStream(gifFile);
                // If the file decodes to null, the previous movie is kept; a new movie restarts at
                // time 0.
                Movie updatedMovie = Movie.decodeStream(gifStream);
                gifStream.close();
                if (updatedMovie != null) {
                    this.movie = updatedMovie;
                    this.movie.setTime(0);
                }
            } catch (IOException ex) {
                Log.e("ServiceLog", "Could not update live wallpaper", ex);
            }
        } else {
            handler.removeCallbacks(drawRunnable);
        }
    }
}
