// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class B6 {
    public static void a(B6 target, boolean flag, String text) {
    }

    public static void b(B6 target, boolean flag, String text) {
    }

    public static void a(B6 target, String text) {
    }

    public static void b(B6 target, String text) {
    }

    public static void c(B6 target, String text) {
    }
}
