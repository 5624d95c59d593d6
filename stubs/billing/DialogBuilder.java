// Stand-in for the compat alert dialog builder: create() makes a dialog showing params.view.
package billing;

import android.content.Context;

import dialog.AppDialog;
import dialog.DialogParams;

public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.setView(params.view);
        return dialog;
    }
}
