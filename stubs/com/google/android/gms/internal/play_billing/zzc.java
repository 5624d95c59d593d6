// Stand-in for the billing library's logging and intent helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import E0.i_2;

public final class zzc {
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    /** The billing result an intent carries; 6 (error) without one. */
    public static i_2 zzh(Intent intent, String tag) {
        if (intent == null) {
            return new i_2(6, "An internal error occurred.");
        }
        return new i_2(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
    }
}
