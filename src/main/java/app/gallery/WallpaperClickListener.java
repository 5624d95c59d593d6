/*
 * Opens the detail activity for one wallpaper row, chosen by the type code WallpaperAdapter passes
 * in: 0 opens IconActivity, 1 opens GifWallpaperActivity, and 2 or any other value opens
 * WallpaperActivity. Each case first calls e_2.a0 with the container's context. When it returns
 * true, the activity starts straight away; otherwise a non-premium item may first request an
 * interstitial. The WallsPOJO travels as the "pojo" extra in every case.
 */
package app.gallery;

import android.content.Intent;
import android.widget.FrameLayout;

import app.wallpaper.DebouncedClickListener;
import app.wallpaper.events.MultiModeListener;
import com.elnovo.Application;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.models.WallsPOJO;

public final class WallpaperClickListener extends DebouncedClickListener {

    /**
     * Type code from WallpaperAdapter: 0 for icon, 1 for gif, 2 for any other category and 3 for a
     * null category, which falls to the default case.
     */
    public final int type;
    public final WallpaperAdapter adapter;
    public final FrameLayout container;
    public final WallsPOJO pojo;

    public WallpaperClickListener(WallpaperAdapter adapter, FrameLayout container, WallsPOJO pojo, int type) {
        this.type = type;
        this.adapter = adapter;
        this.container = container;
        this.pojo = pojo;
    }

    @Override
    public final void onDebouncedClick() {
        switch (type)
        {
            case 0:
                if(com.bumptech.glide.e_2.a0(container.getContext())){
                    Intent i = new Intent(adapter.context, IconActivity.class);
                    // WallsPOJO must be Parcelable or Serializable for a putExtra overload to
                    // accept it.
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }else {
                    // The interstitial is requested only when the item is not premium and the
                    // Application's canShowInterstitial returns true. onInterstitialShown is
                    // called right after the request, before the activity starts. The activity
                    // starts whether or not an ad was requested.
                    if (!pojo.isPremium() && ((Application) adapter.context.getApplicationContext()).canShowInterstitial()) {
                        MultiModeListener.getInstance().showInterstitialAd();
                        ((Application) adapter.context.getApplicationContext()).onInterstitialShown();
                    }

                    Intent i = new Intent(adapter.context, IconActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
                // The return ends the switch here; without it, case 0 would fall through into case
                // 1 and start a second activity.
                return;
            case 1:
                // Same flow as case 0, but targeting GifWallpaperActivity.
                if(com.bumptech.glide.e_2.a0(container.getContext())){
                    Intent i = new Intent(adapter.context, GifWallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }else {
                    if (!pojo.isPremium() && ((Application) adapter.context.getApplicationContext()).canShowInterstitial()) {
                        MultiModeListener.getInstance().showInterstitialAd();
                        ((Application) adapter.context.getApplicationContext()).onInterstitialShown();
                    }

                    Intent i = new Intent(adapter.context, GifWallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
                return;
            // Any named category other than icon, 아이콘 or gif.
            case 2:
                if(com.bumptech.glide.e_2.a0(container.getContext())){
                    Intent i = new Intent(adapter.context, WallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
                else {
                    if (!pojo.isPremium() && ((Application) adapter.context.getApplicationContext()).canShowInterstitial()) {
                        MultiModeListener.getInstance().showInterstitialAd();
                        ((Application) adapter.context.getApplicationContext()).onInterstitialShown();
                    }

                    Intent i = new Intent(adapter.context, WallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
                return;
            // Reached by type 3, a null category, and by any other code; it behaves exactly like
            // case 2.
            default:
                if(com.bumptech.glide.e_2.a0(container.getContext())){
                    Intent i = new Intent(adapter.context, WallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
                else {
                    if (!pojo.isPremium() && ((Application) adapter.context.getApplicationContext()).canShowInterstitial()) {
                        MultiModeListener.getInstance().showInterstitialAd();
                        ((Application) adapter.context.getApplicationContext()).onInterstitialShown();
                    }

                    Intent i = new Intent(adapter.context, WallpaperActivity.class);
                    i.putExtra("pojo", pojo);
                    adapter.context.startActivity(i);
                }
        }
    }
}
