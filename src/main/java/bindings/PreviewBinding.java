/*
 * Immutable holder of the preview screen's root, four image slots and toolbar, all supplied by the
 * caller.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of activity_preview: the four preview slots and the toolbar.
 */
public final class PreviewBinding {
    public final LinearLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final Toolbar toolbar;

    /**
     * The slots are stored in argument order, so callers must pass them in order one to four. No
     * view is looked up here.
     */
    public PreviewBinding(LinearLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
            ImageView imageFour, Toolbar toolbar) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.toolbar = toolbar;
    }
}
