// Stand-in for the swipe-to-dismiss behavior: swipe direction (c) and whether a view may be
// dismissed (r).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int c;

    /**
     * Always false here; Material's default lets every view be swiped away.
     */
    public boolean r(View view) {
        return false;
    }
}
