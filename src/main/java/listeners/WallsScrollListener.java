package listeners;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll listener of the walls grid; it keeps the default callbacks. */
public final class WallsScrollListener extends RecyclerView.OnScrollListener {
}
