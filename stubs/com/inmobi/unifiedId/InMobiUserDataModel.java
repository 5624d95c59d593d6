// Stand-in for an ad network SDK's user data model; no job reaches it.
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
}
