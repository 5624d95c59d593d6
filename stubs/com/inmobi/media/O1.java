// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class O1 {
    public static void c(O1 target) {
    }

    public static void d(O1 target) {
    }

    public static void e(O1 target) {
    }

    public static void f(O1 target) {
    }

    public static void g(O1 target) {
    }
}
