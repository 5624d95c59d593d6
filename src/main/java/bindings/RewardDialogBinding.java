/*
 * Inflates the reward dialog layout and looks up its title and three buttons once, keeping them in
 * final fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovo.R;

/**
 * View binding of dialog_reward: a title and the subscribe, watch-ad and close buttons.
 */
public final class RewardDialogBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final Button subscribeButton;
    public final Button watchAdButton;
    public final Button closeButton;

    /**
     * Any view whose id is missing from root is left null.
     */
    public RewardDialogBinding(RelativeLayout root) {
        this.root = root;
        titleText = root.findViewById(R.id.dialog_title);
        subscribeButton = root.findViewById(R.id.btn_subscribe);
        watchAdButton = root.findViewById(R.id.btn_watch_ad);
        closeButton = root.findViewById(R.id.btn_close);
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached here and the caller must place it, for
        // example as dialog content.
        View view = inflater.inflate(R.layout.dialog_reward, null, false);
        return new RewardDialogBinding((RelativeLayout) view);
    }
}
