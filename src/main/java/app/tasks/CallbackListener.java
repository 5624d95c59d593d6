/*
 * Adapts the E0.p_2 callback, which delivers an E0.i_2 result and a list, to a static Ob handler.
 * The stored Ob and Jb are passed ahead of the callback's own arguments, and mode 0 selects Ob.a
 * while any other value selects Ob.b.
 */
package app.tasks;

import com.inmobi.media.Jb;
import com.inmobi.media.Ob;

import java.util.List;

public final class CallbackListener implements E0.p_2 {
    public final Jb second;
    public final Ob first;
    public final int mode;

    public CallbackListener(Ob first, Jb second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(E0.i_2 result, List list) {
        switch (this.mode) {
            case 0: {
                Ob.a(this.first, this.second, result, list);
                return;
            }
            default: {
                Ob.b(this.first, this.second, result, list);
                return;
            }
        }
    }
}
