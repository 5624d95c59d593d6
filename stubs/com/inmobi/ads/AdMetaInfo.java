// Stand-in for an ad network SDK's ad meta info; no job reaches it.
package com.inmobi.ads;

public final class AdMetaInfo {
}
