/*
 * Toggle listener on a wall's lock badge: each tap flips whether WallsStore holds the wall and
 * sets the badge image to match.
 */
package com.applovin.impl;

import android.view.View;
import android.widget.ImageView;

import com.elnovo.R;
import com.elnovo.models.WallsPOJO;

import app.gallery.WallpaperAdapter;
import app.walls.store.WallsStore;

/**
 * The grid's lock badge: a tap adds the wall to WallsStore or removes it, and the badge shows the
 * new state.
 */
public final class P0_2 implements View.OnClickListener {
    public final WallsPOJO pojo;
    public final ImageView lockBadge;

    /**
     * The adapter and position are not kept; only the wall and the badge are used.
     */
    public P0_2(WallpaperAdapter adapter, WallsPOJO pojo, int position, ImageView lockBadge) {
        this.pojo = pojo;
        this.lockBadge = lockBadge;
    }

    @Override
    public final void onClick(View view) {
        WallsStore store = WallsStore.getInstance();
        // If the wall is present it is deleted and the locked image shows; if absent it is saved
        // and the unlocked image shows.
        if (store.exists(pojo)) {
            store.delete(pojo);
            lockBadge.setImageResource(R.drawable.ic_wallpaper_locked);
        } else {
            store.save(pojo);
            lockBadge.setImageResource(R.drawable.ic_wallpaper_unlocked);
        }
    }
}
