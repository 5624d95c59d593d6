/*
 * Starts a subscription purchase for the plan tied to this listener instance. Mode 0 sends the
 * plan key "1month" and mode 1 sends "6month". Any other value sends "12month", so an unexpected
 * mode falls back to that plan.
 */
package app.callbacks;

import android.view.View;

import com.elnovo.activities.SubscriptionActivity;

public final class PlanClickListener implements View.OnClickListener {
    public final int mode;
    public final SubscriptionActivity activity;

    public PlanClickListener(SubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.launchBillingFlow("1month");
                break;
            case 1:
                activity.launchBillingFlow("6month");
                break;
            default:
                activity.launchBillingFlow("12month");
                break;
        }
    }
}
