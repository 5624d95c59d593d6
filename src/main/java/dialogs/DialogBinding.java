/*
 * Looks up the four views of dialog_reward once and keeps them in final fields; inflate is the
 * usual way to build one.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovo.R;

/**
 * View binding of the premium dialog (dialog_reward): a title, subscribe (home), watch-ad (lock) and close
 * (cancel) buttons.
 */
public final class DialogBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final Button homeButton;
    public final Button lockButton;
    public final Button cancelButton;

    /**
     * findViewById returns null for an id the root lacks, so root must be the dialog_reward layout
     * or one with the same ids.
     */
    public DialogBinding(RelativeLayout root) {
        this.root = root;
        titleText = root.findViewById(R.id.dialog_title);
        homeButton = root.findViewById(R.id.btn_subscribe);
        lockButton = root.findViewById(R.id.btn_watch_ad);
        cancelButton = root.findViewById(R.id.btn_close);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a RelativeLayout, or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.dialog_reward, null, false);
        return new DialogBinding((RelativeLayout) view);
    }
}
