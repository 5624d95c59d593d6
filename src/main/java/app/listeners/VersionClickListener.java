/*
 * One click listener whose mode picks the action: close the screen, flip the push setting, or
 * dismiss a dialog. target must have the type that its mode casts to.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.wallpaper.ConfirmDialogFragment;

import com.elnovo.fragments.SettingsFragment;

import dialog.AppDialog;

/**
 * Modes 6 and 8 finish the activity, 10 toggles the push preference of the settings screen, 11
 * dismisses a ConfirmDialogFragment and 12 an AppDialog.
 */
public final class VersionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public VersionClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 10, 11 and 12 falls to default, so modes 6 and 8, and any unknown
        // mode, finish the activity.
        switch (mode) {
            case 10:
                SettingsFragment fragment = (SettingsFragment) target;
                SharedPreferences preferences = fragment.getContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
                // A missing key reads as true, so the first tap stores false.
                boolean receiveMessages = preferences.getBoolean("PUSH_MESSAGE_KEY", true);
                preferences.edit().putBoolean("PUSH_MESSAGE_KEY", !receiveMessages).apply();
                // Runs after the edit so the icon can show the flipped value.
                fragment.updatePushIcon();
                return;
            case 11:
                ((ConfirmDialogFragment) target).dismiss();
                return;
            case 12:
                ((AppDialog) target).dismiss();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
