// Stand-in for the constraint layout: a FrameLayout whose children carry w.d_2 layout params
// (the constraint params, with the dimension ratio).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Constraints are never applied; children are placed by FrameLayout rules, unlike AndroidX.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new w.d_2(getContext(), attrs);
    }
}
