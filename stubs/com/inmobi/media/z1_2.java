// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class z1_2 {
    public static void a(z1_2 target) {
    }
}
