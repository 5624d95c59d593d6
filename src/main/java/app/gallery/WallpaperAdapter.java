/*
 * Binds WallsPOJO items to item_wallpaper rows in a RecyclerView. onCreateViewHolder inflates a
 * row and fills every WallpaperViewHolder field. onBindViewHolder sizes the container by category,
 * sets the premium, lock, icon and gif badges, starts the image request and attaches the click
 * listeners. URLs ending in .gif go straight to the holder's GifImageView, while all other URLs go
 * through an ImageCropTarget that is given the screen height. The category string also picks the
 * type code handed to WallpaperClickListener, which uses this adapter's context to start the
 * matching activity.
 */
package app.gallery;

import Y0.h_2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FilterResultCallback;
import app.wallpaper.WallsDbHelper;
import app.walls.store.WallsStore;
import com.applovin.impl.P0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.o_2;
import com.elnovo.R;
import com.elnovo.models.WallsPOJO;
import app.adapters.AdapterClickListener;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: each element is cast to WallsPOJO on bind.
     */
    public final ArrayList walls;
    public final Context context;

    public AdapterClickListener adController;

    public WallpaperAdapter(Context context, ArrayList walls) {
        this.context = context;
        this.walls = walls;
        new WallsDbHelper(context);
    }

    /**
     * There is a single view type, so onCreateViewHolder never needs to look at viewType.
     */
    @Override
    public final int getItemViewType(int position){
        return 1;
    }

    @Override
    public final int getItemCount() {
        return walls.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final WallpaperViewHolder viewHolder = ((WallpaperViewHolder) holder);

        Log.d("AdDebug", "onBindViewHolder: current position = " + position);

        WallsPOJO pojo = (WallsPOJO) walls.get(position);

        String category = pojo.getCategories();
        String wallUrl = pojo.getUrl();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;

        // Half of the image view's current size: a 600 by 800 view gives 300 by 400. Both numbers
        // go to the request and to ImageCropTarget. A view that has not been laid out yet reports
        // 0.
        int width = viewHolder.gifImage.getWidth() / 2;
        int height = viewHolder.gifImage.getHeight() / 2;

        // The icon, 아이콘 and gif categories get "H,1:1", and every other category, including a null
        // one, gets "H,9:12". Both branches write the value because a recycled holder may still
        // carry the other one.
        if (category != null
                && (category.equals("icon") || category.equals("아이콘") || category.equals("gif"))) {
            w.d_2 layoutParams = (w.d_2) viewHolder.container.getLayoutParams();
            layoutParams.G = "H,1:1";
            viewHolder.container.setLayoutParams(layoutParams);

            viewHolder.container.requestLayout();
        }
        else {
            w.d_2 layoutParams = (w.d_2) viewHolder.container.getLayoutParams();
            layoutParams.G = "H,9:12";
            viewHolder.container.setLayoutParams(layoutParams);

            viewHolder.container.requestLayout();
        }

        // Exactly one of the two badges shows: non-premium items show lockBadge and premium items
        // show premiumBadge.
        if (!pojo.isPremium()) {
            viewHolder.premiumBadge.setVisibility(View.GONE);
            viewHolder.lockBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.premiumBadge.setVisibility(View.VISIBLE);
            viewHolder.lockBadge.setVisibility(View.GONE);
        }

        h_2 options = (h_2) new h_2().d(J0.l_2.b);

       // A null URL skips the image request entirely.
       if ((wallUrl != null)) {

           // The suffix test is case-insensitive, so a URL ending in .GIF also takes this branch.
           if (wallUrl.toLowerCase().endsWith(".gif")) {

                ((RequestBuilder) ((RequestBuilder) Glide.c(context)
                        .c(context)

                        .b(gifs.GifResourceDrawable.class)
                        .a(o_2.l)

                        .x(wallUrl)

                        .a(options)
                        .h(width, height))
                        .e())
                        .w(new FilterResultCallback(viewHolder, 4))
                        .v(viewHolder.gifImage);
            } else {

                // Non-GIF URLs are delivered to an ImageCropTarget rather than directly to the
                // view. That target receives the screen height and the halved size computed above.
                RequestBuilder targetLoad = (RequestBuilder) ((RequestBuilder) Glide.c(context)
                        .c(context)
                        .g()
                        .x(wallUrl)

                        .a(options)
                        .h(width, height)).e();

               targetLoad.u(new ImageCropTarget(screenHeight, width, height, viewHolder), null, targetLoad, executors.TaskExecutor.MAIN_THREAD);
           }
        }

        String wallName = pojo.getName();
        viewHolder.nameText.setText(wallName);

        // The category sets the badges and the type code for WallpaperClickListener: 0 for icon or
        // 아이콘, 1 for gif, 2 for any other category and 3 for a null one. Every branch sets both
        // badges, so a recycled row never keeps a stale badge.
        if (category != null) {
            if(category.equals("icon") || category.equals("아이콘")){
                viewHolder.iconBadge.setVisibility(View.VISIBLE);
                viewHolder.gifBadge.setVisibility(View.GONE);

                viewHolder.clickTarget.setOnClickListener(new WallpaperClickListener(this, viewHolder.container, pojo, 0));
            }
            else {
                if (category.equals("gif")) {
                    viewHolder.iconBadge.setVisibility(View.GONE);
                    viewHolder.gifBadge.setVisibility(View.VISIBLE);

                    viewHolder.clickTarget.setOnClickListener(new WallpaperClickListener(this, viewHolder.container, pojo, 1));
                } else {

                    viewHolder.iconBadge.setVisibility(View.GONE);
                    viewHolder.gifBadge.setVisibility(View.GONE);

                    viewHolder.clickTarget.setOnClickListener(new WallpaperClickListener(this, viewHolder.container, pojo, 2));
                }
            }
        }
        else {

            viewHolder.iconBadge.setVisibility(View.GONE);
            viewHolder.gifBadge.setVisibility(View.GONE);

            viewHolder.clickTarget.setOnClickListener(new WallpaperClickListener(this, viewHolder.container, pojo, 3));
        }

        // The lock image depends on whether WallsStore already holds this item, and this is
        // checked again on every bind.
        if (WallsStore.getInstance().exists(pojo)) {
            viewHolder.lockBadge.setImageResource(R.drawable.ic_wallpaper_unlocked);
        } else {
            viewHolder.lockBadge.setImageResource(R.drawable.ic_wallpaper_locked);
        }

        // The lock click handler receives the adapter, the item, its position and the badge view
        // itself.
        viewHolder.lockBadge.setOnClickListener(new P0_2(this, pojo, position, viewHolder.lockBadge));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);

        // The holder's constructor assigns nothing, so every field is filled here right after
        // construction. A holder built anywhere else would have all fields null.
        WallpaperViewHolder vh = (WallpaperViewHolder) new WallpaperViewHolder(v);
        vh.lockBadge = v.findViewById(R.id.item_wall_lock_image);
        vh.premiumBadge = v.findViewById(R.id.item_wall_premium_badge);
        vh.gifBadge = v.findViewById(R.id.gif_icon);
        vh.iconBadge = v.findViewById(R.id.icon);
        vh.gifImage = v.findViewById(R.id.item_wall_image);
        vh.container = v.findViewById(R.id.container);
        vh.nameText = v.findViewById(R.id.name_text);
        vh.clickTarget = v.findViewById(R.id.item_category_layout);
        return vh;
    }
}
