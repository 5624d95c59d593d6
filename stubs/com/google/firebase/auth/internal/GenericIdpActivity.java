// Stand-in for the sign-in provider screen (reached by no job).
package com.google.firebase.auth.internal;

public final class GenericIdpActivity {
    public static int c;
}
