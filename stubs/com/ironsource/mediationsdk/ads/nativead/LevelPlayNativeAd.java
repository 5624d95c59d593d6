// Stand-in for a mediation SDK's native ad (declared only).
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }
}
