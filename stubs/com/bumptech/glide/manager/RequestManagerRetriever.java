// Stand-in for the image loader's request-manager lookup: one manager per call, bound to the given context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.o_2;

public final class RequestManagerRetriever {
    public o_2 c(Context context) {
        return new o_2(context);
    }

    /**
     * Each call builds a new manager; Glide hands back the same one for an activity.
     */
    public o_2 get(Activity activity) {
        return new o_2(activity);
    }

    public o_2 d(Activity activity) {
        return new o_2(activity);
    }
}
