// Stand-in for the view compat fits-system-windows helper.
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
