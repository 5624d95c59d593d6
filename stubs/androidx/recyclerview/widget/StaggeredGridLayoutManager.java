// Stand-in for the staggered grid layout manager: the list stand-in lays items out itself.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /**
     * Span count and orientation are ignored here.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
    }
}
