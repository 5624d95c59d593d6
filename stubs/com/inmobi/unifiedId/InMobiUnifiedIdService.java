// Stand-in for an ad network SDK's unified-id service (declared only).
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {
    }

    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
