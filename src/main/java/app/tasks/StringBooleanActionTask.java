/*
 * Defers a call to z2_2 with a string, a flag, an F5 and a b2_2, passed in that order. Mode 0
 * calls z2_2.a and any other mode calls z2_2.b.
 */
package app.tasks;

import com.inmobi.media.F5;
import com.inmobi.media.b2_2;
import com.inmobi.media.z2_2;

public final class StringBooleanActionTask implements Runnable {
    public final boolean flag;
    public final String text;
    public final F5 first;
    public final b2_2 second;
    public final int mode;

    public StringBooleanActionTask(String text, boolean flag, F5 first, b2_2 second, int mode) {
        this.mode = mode;
        this.text = text;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // These locals shadow the fields of the same name but hold the same references, so
                // the call sees exactly the stored values.
                F5 first = this.first;
                b2_2 second = this.second;
                z2_2.a(text, flag, first, second);
                return;
            default:
                F5 first1 = this.first;
                b2_2 second1 = this.second;
                z2_2.b(text, flag, first1, second1);
                return;
        }
    }
}
