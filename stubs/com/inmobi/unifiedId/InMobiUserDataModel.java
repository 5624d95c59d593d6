// Stand-in for an ad network SDK's user data model (declared only).
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
}
