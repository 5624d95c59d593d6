// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import android.media.MediaPlayer;

public interface B7 {
    static void a(B7 view, MediaPlayer player, int width, int height) {
    }
}
