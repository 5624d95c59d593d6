/*
 * Defers one of three calls on a B6 target with a stored string: mode 0 runs B6.a, mode 1 runs
 * B6.c and any other value runs B6.b. These are two-argument calls, distinct from the flag-taking
 * B6.a and B6.b that BooleanStringActionTask uses.
 */
package app.tasks;

import com.inmobi.media.B6;

public final class StringActionTask implements Runnable {
    public final String text;
    public final B6 target;
    public final int mode;

    public StringActionTask(B6 target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                B6.a(this.target, this.text);
                return;
            case 1:
                B6.c(this.target, this.text);
                return;
            default:
                B6.b(this.target, this.text);
                return;
        }
    }
}
