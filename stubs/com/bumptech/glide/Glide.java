// Stand-in for the image loader's entry point: hands out request managers for a context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    public static RequestManagerRetriever c(Context context) {
        return RETRIEVER;
    }

    /**
     * Returns a new manager on every call, with no lifecycle tracking; real Glide reuses one
     * manager per activity, fragment or application and pauses its requests with that lifecycle.
     */
    public static o_2 with(Context context) {
        return new o_2(context);
    }
}
