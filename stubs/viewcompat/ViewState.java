// Stand-in for the view compat helper's per-view tags.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap tags = new WeakHashMap();
}
