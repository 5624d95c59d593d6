// Stand-in for the billing library's logged error reasons.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    ERROR_IN_ACTIVITY_RESULT;

    public int zza() {
        return ordinal();
    }
}
