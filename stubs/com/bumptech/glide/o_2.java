// Stand-in for the image loader's request manager: starts request builders for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class o_2 {
    /** The "decode as GIF" options; here the class passed to b() already picks the decoder. */
    public static final Y0.h_2 l = new Y0.h_2();
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    public RequestBuilder b(Class<?> resourceClass) {
        return new RequestBuilder(context, resourceClass);
    }

    public RequestBuilder g() {
        return b(Bitmap.class);
    }

    public RequestBuilder h() {
        return b(File.class);
    }
}
