// Stand-in for the alert dialog builder's parameters: the custom content view.
package dialog;

import android.view.View;

public final class DialogParams {
    public View view;
}
