// Stand-in for the bottom navigation bar's item-selected listener.
package P1;

import android.view.MenuItem;

public interface i_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
