// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import app.listeners.CompletionListener;

public final class Ib {
    public static void a(CompletionListener listener, Ob target) {
    }
}
