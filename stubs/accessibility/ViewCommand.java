// Stand-in for an accessibility view command (swipe-to-dismiss action).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
