/*
 * Holds the root and the three plan buttons in final fields.
 */
package views;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * View binding of activity_subscription: the three plan buttons.
 */
public final class SubscriptionBinding {
    public final LinearLayout root;
    public final Button twelveMonthButton;
    public final Button oneMonthButton;
    public final Button sixMonthButton;

    /**
     * The order is twelve-month, one-month, six-month; all three are Buttons, so a swap compiles
     * and shows up only at run time.
     */
    public SubscriptionBinding(LinearLayout root, Button twelveMonthButton, Button oneMonthButton, Button sixMonthButton) {
        this.root = root;
        this.twelveMonthButton = twelveMonthButton;
        this.oneMonthButton = oneMonthButton;
        this.sixMonthButton = sixMonthButton;
    }
}
