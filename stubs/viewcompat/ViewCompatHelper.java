// Stand-in for the view compat layout-direction helper.
package viewcompat;

import android.view.View;

public final class ViewCompatHelper {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
