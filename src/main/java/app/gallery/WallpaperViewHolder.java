/*
 * Holds the views of one item_wallpaper row. The fields are public and left unset by the
 * constructor, and WallpaperAdapter.onCreateViewHolder fills each of them.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView lockBadge;
        public ImageView premiumBadge;
        public ImageView gifBadge;
        public ImageView iconBadge;
        public GifImageView gifImage;
        public FrameLayout container;

        /**
         * Receives the row's click listener; it is found by the item_category_layout id.
         */
        public View clickTarget;

        public WallpaperViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
