/*
 * Dismisses the held ConfirmDialogFragment when a dialog button is pressed; every mode value and
 * every button index lead to the same dismiss call.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.wallpaper.ConfirmDialogFragment;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    private final int mode;
    private final ConfirmDialogFragment dialog;

    public DialogDismissListener2(ConfirmDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
