// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class z2_2 {
    public static void a(String text, boolean flag, F5 first, b2_2 second) {
    }

    public static void b(String text, boolean flag, F5 first, b2_2 second) {
    }
}
