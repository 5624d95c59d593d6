// Stand-in for the sign-in reCAPTCHA screen (declared only).
package com.google.firebase.auth.internal;

import tokens.RecaptchaSession;

public final class RecaptchaActivity {
    public static RecaptchaSession c;
}
