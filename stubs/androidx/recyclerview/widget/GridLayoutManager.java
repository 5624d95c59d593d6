// Stand-in for the grid layout manager: the list stand-in lays items out itself.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The span count is ignored here; the library lays items out in that many columns.
     */
    public GridLayoutManager(Context context, int spanCount) {
    }
}
