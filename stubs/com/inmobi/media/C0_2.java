// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class C0_2 {
    public static void a(D0_2 target, byte flag) {
    }
}
