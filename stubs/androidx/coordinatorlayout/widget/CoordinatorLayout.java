// Stand-in for the coordinator layout: a FrameLayout with the last applied insets (n) and
// whether they reach under the status bar (o).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsWrapper;

/**
 * No child Behavior is ever consulted, unlike AndroidX.
 */
public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsWrapper n;
    public boolean o;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
