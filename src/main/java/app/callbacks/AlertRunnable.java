/*
 * Decides, on the splash screen, between a blocking alert and moving on. While the attempt count
 * is below the limit, it shows a non-cancelable dialog built from string resources. Otherwise it
 * opens the main activity.
 */
package app.callbacks;

import E0.D_2;

import android.app.AlertDialog;

import com.elnovo.activities.SplashActivity;

public final class AlertRunnable implements Runnable {
    public final D_2 holder;

    public final int attempt;
    public final int maxAttempts;

    public AlertRunnable(D_2 holder, int attempt, int maxAttempts) {
        this.holder = holder;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final void run() {
        // holder.c must hold a SplashActivity, or the cast throws when the runnable executes.
        Object obj = holder.c;
        SplashActivity activity = (SplashActivity) obj;
        // The comparison is strict: with maxAttempts 3, attempts 0 to 2 show the dialog and
        // attempt 3 proceeds.
        if (attempt < maxAttempts) {
            new AlertDialog.Builder(activity).setTitle(activity.getString(2131886595)).setMessage(activity.getString(2131886594)).setCancelable(false).setPositiveButton(activity.getString(2131886596), new com.vungle.ads.internal.presenter.c_2(activity, 1)).show();
        } else {
            SplashActivity.openMainActivity(activity);
        }
    }
}
