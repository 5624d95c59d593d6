/*
 * Immutable holder of three views passed in by the caller; it does no lookup or inflation itself.
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of activity_main: the toolbar and its title text.
 */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final TextView title;

    /**
     * The arguments are stored as given, and none is checked for null.
     */
    public ActivityMainBinding(RelativeLayout root, Toolbar toolbar, TextView title) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = title;
    }
}
