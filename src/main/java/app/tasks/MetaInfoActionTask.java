/*
 * Defers handing an AdMetaInfo to a G1_2 target. Mode 0 calls G1_2.a and any other mode calls
 * G1_2.b, each with the target first and the info second. Neither value is checked for null here.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.G1_2;

public final class MetaInfoActionTask implements Runnable {
    public final AdMetaInfo info;
    public final G1_2 target;
    public final int mode;

    public MetaInfoActionTask(G1_2 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                G1_2.a(this.target, this.info);
                return;
            default:
                G1_2.b(this.target, this.info);
                return;
        }
    }
}
