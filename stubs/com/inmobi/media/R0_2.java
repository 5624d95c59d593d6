// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class R0_2 {
    public static void a(U0_2 target, WeakReference reference) {
    }

    public static void b(U0_2 target, WeakReference reference) {
    }
}
