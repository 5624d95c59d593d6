/*
 * Passes the splash activity held in holder.c to SplashActivity.openMainActivity. All four mode
 * branches make the same call, so the mode value doesn't change the outcome.
 */
package app.callbacks;

import E0.D_2;

import com.elnovo.activities.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final int mode;

    public final D_2 holder;

    public SplashRunnable(int mode, D_2 holder) {
        this.mode = mode;

        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // holder.c must hold a SplashActivity when run() executes; any other object makes
                // the cast throw ClassCastException.
                Object obj0 = holder.c;
                SplashActivity.openMainActivity((SplashActivity) obj0);
                break;

            case 1:
                Object obj1 = holder.c;
                SplashActivity.openMainActivity((SplashActivity) obj1);

                break;

            case 2:
                Object obj2 = holder.c;
                SplashActivity activity2 = (SplashActivity) obj2;
                SplashActivity.openMainActivity(activity2);
                break;

            default:
                Object obj3 = holder.c;
                SplashActivity.openMainActivity((SplashActivity) obj3);
                break;
        }
    }
}
