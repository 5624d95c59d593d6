/*
 * Keeps the views of the settings screen in final fields, set once in the constructor.
 */
package settings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;

/**
 * View binding of fragment_settings: banner, version label, the six rows and the push icon.
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final MaxAdView adView;
    public final TextView versionText;
    public final LinearLayout row0;
    public final LinearLayout row4;
    public final ImageView pushIcon;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row5;
    public final LinearLayout row3;

    /**
     * Parameters come in layout order, not row order: row0, row4, pushIcon, row1, row2, row5,
     * row3. A caller must pass views in exactly this order, and two rows swapped by mistake would
     * still compile.
     */
    public SettingsBinding(LinearLayout root, MaxAdView adView, TextView versionText, LinearLayout row0,
            LinearLayout row4, ImageView pushIcon, LinearLayout row1, LinearLayout row2, LinearLayout row5,
            LinearLayout row3) {
        this.root = root;
        this.adView = adView;
        this.versionText = versionText;
        this.row0 = row0;
        this.row4 = row4;
        this.pushIcon = pushIcon;
        this.row1 = row1;
        this.row2 = row2;
        this.row5 = row5;
        this.row3 = row3;
    }
}
