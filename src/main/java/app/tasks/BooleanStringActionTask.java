/*
 * Runs a deferred call on a B6 target with a stored flag and text. Mode 0 routes to B6.a, and any
 * other value, negatives included, falls through to B6.b.
 */
package app.tasks;

import com.inmobi.media.B6;

public final class BooleanStringActionTask implements Runnable {
    public final String text;
    public final boolean flag;
    public final B6 target;
    public final int mode;

    /**
     * The argument order (target, flag, text, mode) differs from the field order, so callers must
     * pass the flag before the text.
     */
    public BooleanStringActionTask(B6 target, boolean flag, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                boolean localFlag = this.flag;
                String localText = this.text;
                B6.a(this.target, localFlag, localText);
                return;
            }
            default: {
                boolean localFlag2 = this.flag;
                String localText2 = this.text;
                B6.b(this.target, localFlag2, localText2);
                return;
            }
        }
    }
}
