/*
 * Forwards MediaPlayer video size changes to a stored view, cast according to mode. Mode 0 treats
 * it as B7 and calls B7.a, while any other value treats it as v9 and calls v9.c. The player, width
 * and height pass through unchanged.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B7;
import com.inmobi.media.v9;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final View view;
    public final int mode;

    public VideoSizeListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        switch (this.mode) {
            case 0:
                B7.a((B7) view, player, width, height);
                return;

            default:
                v9.c((v9) this.view, player, width, height);
                return;
        }
    }
}
