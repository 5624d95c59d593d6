/*
 * Dialog fragment that shows two caller-supplied strings and an OK button. newInstance puts the
 * strings into the arguments bundle, onCreate copies them into fields, and onCreateView inflates
 * the layout, fills the two text views and attaches the button listener.
 */
package app.wallpaper;

import app.listeners.VersionClickListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Dialog fragment that shows a main text and a sub text with a confirmation button.
 */
public class ConfirmDialogFragment extends androidx.fragment.app.n_2 {

    public String mainText;
    public String subText;
    public DialogInterface.OnClickListener clickListener;

    /**
     * The texts travel in the arguments bundle because the framework keeps that bundle when it
     * recreates the fragment, so they survive recreation.
     */
    public static ConfirmDialogFragment newInstance(String main, String sub) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("mainText", main);
        args.putString("subText", sub);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when built with the plain constructor, both texts stay
        // null and the text views show empty text.
        if (getArguments() != null) {
            mainText = getArguments().getString("mainText");
            subText = getArguments().getString("subText");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492926, container, false);

        TextView tvMainText = view.findViewById(2131296948);
        TextView tvSubText = view.findViewById(2131296950);
        Button btnOK = view.findViewById(2131296931);

        tvMainText.setText(mainText);
        tvSubText.setText(subText);

        btnOK.setOnClickListener(new VersionClickListener(this, 11));
        return view;
    }
}
