// Stand-in for the image loader's preconditions helper.
package com.bumptech.glide;

public final class c_2 {
    public static void x(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
