// Stand-in for a mediation SDK's native ad; no job reaches it.
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }
}
