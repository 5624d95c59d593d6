// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

import java.util.List;

import E0.i_2;

import app.listeners.CompletionListener;

public final class Ob {
    public static void a(Ob target, Jb request, i_2 result, List list) {
    }

    public static void b(Ob target, Jb request, i_2 result, List list) {
    }

    public static void a(CompletionListener listener, Ob target) {
    }

    public static void b(CompletionListener listener, Ob target) {
    }
}
