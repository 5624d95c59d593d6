// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class Rf {
    public static Object a(Rf target, String url, F5 request) {
        return null;
    }
}
