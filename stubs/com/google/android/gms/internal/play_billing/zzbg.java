// Stand-in for the billing library's preconditions.
package com.google.android.gms.internal.play_billing;

public final class zzbg {
    public static void zzc(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
