// Stand-in for the sign-in provider screen (declared only).
package com.google.firebase.auth.internal;

public final class GenericIdpActivity {
    public static int c;
}
