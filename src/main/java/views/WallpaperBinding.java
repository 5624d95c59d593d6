/*
 * Keeps the activity_wallpaper views that a caller looks up and passes in. The fourteen
 * constructor fields are final, while photoView and actionsLayout stay null until a screen assigns
 * them, so code shared with the GIF screen must not assume those two are set.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.ads.MaxAdView;
import com.github.chrisbanes.photoview.PhotoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding of activity_wallpaper, shared by the GIF screen and the wallpaper screen; the wallpaper screen
 * sets photoView and actionsLayout itself.
 */
public final class WallpaperBinding {
    public final RelativeLayout root;
    public final MaxAdView adView;
    /**
     * WallpaperActivity passes btn_set here and attaches WallpaperActionTask mode 0.
     */
    public final LinearLayout setButton;
    public final View spacerView;
    /**
     * WallpaperActivity passes btn_favorite here and attaches WallpaperActionTask mode 1.
     */
    public final LinearLayout saveButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final ImageView favoriteIcon;
    public final ImageView backButton;
    public final GifImageView gifImageView;
    public final ImageView infoButton;
    /**
     * WallpaperActivity passes btn_download here and attaches WallpaperActionTask mode 2.
     */
    public final LinearLayout shareButton;
    public final View topShadow;
    public final View bottomShadow;
    public PhotoView photoView;
    public LinearLayout actionsLayout;

    /**
     * Views are matched by position only. Many parameters share a type, so mixing up two
     * ImageViews or two LinearLayouts compiles and binds the wrong view.
     */
    public WallpaperBinding(RelativeLayout root, MaxAdView adView, LinearLayout setButton, View spacerView,
            LinearLayout saveButton, ProgressBar progressBar, Toolbar toolbar, ImageView favoriteIcon,
            ImageView backButton, GifImageView gifImageView, ImageView infoButton, LinearLayout shareButton,
            View topShadow, View bottomShadow) {
        this.root = root;
        this.adView = adView;
        this.setButton = setButton;
        this.spacerView = spacerView;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.favoriteIcon = favoriteIcon;
        this.backButton = backButton;
        this.gifImageView = gifImageView;
        this.infoButton = infoButton;
        this.shareButton = shareButton;
        this.topShadow = topShadow;
        this.bottomShadow = bottomShadow;
    }
}
