// Stand-in for a reCAPTCHA action (declared only).
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
