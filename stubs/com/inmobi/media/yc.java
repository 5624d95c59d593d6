// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class yc {
    public static void a(yc target) {
    }

    public static void b(yc target) {
    }

    public static void c(yc target) {
    }
}
