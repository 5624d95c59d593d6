// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import java.lang.ref.WeakReference;

import android.view.View;

public final class N8 {
    public static void a(N8 target, n8 item, View view) {
    }

    public static void a(WeakReference reference) {
    }

    public static void b(WeakReference reference) {
    }
}
