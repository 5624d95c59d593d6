// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class U0_2 {
    public static void e(U0_2 target) {
    }
}
