// Stand-in for the compat alert dialog: a framework AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
