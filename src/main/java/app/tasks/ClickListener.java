/*
 * Handles a view click in one of two ways chosen by mode. Mode 0 forwards first as N8, second as
 * n8 and the clicked view to N8.a. Any other mode treats first as a GifWallpaperActivity, opens
 * SubscriptionActivity from it, then dismisses second as an AlertDialog.
 */
package app.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.inmobi.media.N8;
import com.inmobi.media.n8;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.SubscriptionActivity;

public final class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int mode;

    public ClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        final Object localFirst = this.first;
        final Object localSecond = this.second;
        switch (this.mode) {
            case 0:
                N8.a((N8) localFirst, (n8) localSecond, v);
                return;

            default:
                // The activity serves as the Context for both the Intent and startActivity, and
                // the dialog is dismissed only after the launch call returns.
                Context ctx = (GifWallpaperActivity) localFirst;
                ctx.startActivity(new Intent(ctx, SubscriptionActivity.class));
                ((AlertDialog) localSecond).dismiss();
        }
    }
}
