// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import android.media.MediaPlayer;

public interface v9 {
    static void c(v9 view, MediaPlayer player, int width, int height) {
    }
}
