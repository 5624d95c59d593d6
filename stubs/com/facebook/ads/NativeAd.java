// Stand-in for the social network ad SDK's native ad (the grid never gets one).
package com.facebook.ads;

public final class NativeAd {
}
