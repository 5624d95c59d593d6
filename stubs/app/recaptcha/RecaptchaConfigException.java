// Stand-in for the reCAPTCHA config error (declared only).
package app.recaptcha;

public class RecaptchaConfigException extends Exception {
}
