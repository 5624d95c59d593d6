package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                int ZERO = GifWallpaperActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 1:
                int ZERO_2 = IconActivity.ZERO;
                dialog.dismiss();
                break;
            default:
                int ZERO_3 = WallpaperActivity.ZERO;
                dialog.dismiss();

        }
    }
}
