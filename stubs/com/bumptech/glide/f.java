// Stand-in for the view-binding lookup helper: n(id, view) finds a view by id among the
// children of view (null when view is no ViewGroup or nothing matches).
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class f {
    public static View n(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
