// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class Ec {
    public static void a(Sf first, Wc second, Fc third, yc fourth) {
    }

    public static void b(Sf first, Wc second, Fc third, yc fourth) {
    }
}
