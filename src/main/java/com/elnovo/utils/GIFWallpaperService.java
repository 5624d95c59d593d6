/*
 * Supplies the live wallpaper engine: each onCreateEngine call decodes default.gif from the app's
 * private files directory into a Movie and passes it to a new GifWallpaperEngine.
 */
package com.elnovo.utils;

import android.graphics.Movie;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import app.wallpaper.GifWallpaperEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Live wallpaper service that animates files/default.gif, written by the GIF screen.
 */
public class GIFWallpaperService extends WallpaperService {
    @Override
    public final WallpaperService.Engine onCreateEngine() {
        // If the file is missing or unreadable, the exception is logged and movie stays null, yet
        // an engine is still returned.
        Movie movie = null;
        try {
            movie = Movie.decodeStream(new FileInputStream(new File(getFilesDir(), "default.gif")));
        } catch (IOException ex) {
            // The engine reads the file again each time it becomes visible.
            Log.e("ServiceLog", "Could not load live wallpaper", ex);
        }
        return new GifWallpaperEngine(this, movie);
    }
}
