// Stand-in for an internal type of an ad network SDK; no job reaches it.
package com.inmobi.media;

import app.listeners.CompletionListener;

public final class Ib {
    public static void a(CompletionListener listener, Ob target) {
    }
}
