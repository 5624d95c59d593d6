// Stand-in for the image loader's request-manager fragment type (declared only).
package com.bumptech.glide.manager;

public final class p_2 {
}
