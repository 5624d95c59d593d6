// Stand-in for an ad network SDK's unified-id callback; no job reaches it.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
