// Stand-in for an internal type of an ad network SDK (declared only).
package com.inmobi.media;

public final class G1_2 {
    public static void a(G1_2 target, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void b(G1_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
}
