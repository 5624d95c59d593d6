/*
 * Keeps the views of one filter row in final fields, set once by the constructor.
 */
package j;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of one filter row (item_filter): its card b, preview image c and label d.
 */
public final class FilterRowBinding {
    public final CardView b;
    public final ImageView c;
    public final TextView d;

    /**
     * mode is accepted but not stored.
     */
    public FilterRowBinding(CardView b, ImageView c, TextView d, int mode) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
