// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class K6 {
    public static void a(K6 target) {
    }

    public static void b(K6 target) {
    }
}
