// Stand-in for an internal type of an ad network SDK; no job reaches it.
package com.inmobi.media;

public final class z1_2 {
    public static void a(z1_2 target) {
    }
}
