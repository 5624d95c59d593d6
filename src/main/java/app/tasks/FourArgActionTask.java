/*
 * Defers a call to Ec with four stored arguments of types Sf, Wc, Fc and yc, passed in that order.
 * Mode 0 calls Ec.b and any other mode calls Ec.a, so one class drives either call.
 */
package app.tasks;

import com.inmobi.media.Ec;
import com.inmobi.media.Fc;
import com.inmobi.media.Sf;
import com.inmobi.media.Wc;
import com.inmobi.media.yc;

public final class FourArgActionTask implements Runnable {
    public final Sf first;
    public final Wc second;
    public final Fc third;
    public final yc fourth;
    public final int mode;

    /**
     * The fields are final and set once here, so running the task again reissues the same call
     * with the same four references.
     */
    public FourArgActionTask(Sf first, Wc second, Fc third, yc fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Fc localThird = this.third;
                yc localFourth = this.fourth;
                Ec.b(first, second, localThird, localFourth);
                return;
            default:
                Fc localThird2 = this.third;
                yc localFourth2 = this.fourth;
                Ec.a(first, second, localThird2, localFourth2);
                return;
        }
    }
}
