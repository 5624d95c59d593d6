// Stand-in for a reCAPTCHA action (reached by no job).
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
