// Stand-in for an ad network SDK's ad meta info (declared only).
package com.inmobi.ads;

public final class AdMetaInfo {
}
