// Stand-in for the sign-in reCAPTCHA screen (reached by no job).
package com.google.firebase.auth.internal;

import tokens.RecaptchaSession;

public final class RecaptchaActivity {
    public static RecaptchaSession c;
}
