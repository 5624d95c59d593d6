// Stand-in for a context bundle of a library component (declared only).
package app.contexts;

import android.content.Context;

public final class ContextBundle {
    public ContextBundle(Context context, Object action, Object supplier) {
    }
}
