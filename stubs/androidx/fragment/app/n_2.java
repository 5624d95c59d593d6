// Stand-in for the dialog fragment: show() puts the fragment's view in a framework Dialog;
// when the dialog goes away the fragment's view is destroyed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class n_2 extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    /**
     * The tag is ignored and no transaction is committed, unlike in the library.
     */
    public void show(FragmentManager manager, String tag) {
        View view = create(manager.activity, null);
        dialog = new Dialog(manager.activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        onDestroyView();
    }
}
