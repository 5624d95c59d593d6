// Stand-in for a context bundle of a library component (reached by no job).
package app.contexts;

import android.content.Context;

public final class ContextBundle {
    public ContextBundle(Context context, Object action, Object supplier) {
    }
}
