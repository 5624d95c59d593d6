// Stand-in for an ad network SDK's unified-id callback (declared only).
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
