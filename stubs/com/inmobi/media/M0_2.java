// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class M0_2 {
    public static void a(U0_2 target) {
    }

    public static void b(U0_2 target) {
    }
}
