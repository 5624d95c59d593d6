// Stand-in for an internal type of an ad network SDK; no job reaches it.
package com.inmobi.media;

public final class U0_2 {
    public static void e(U0_2 target) {
    }
}
