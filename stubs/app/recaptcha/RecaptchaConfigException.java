// Stand-in for the reCAPTCHA config error (reached by no job).
package app.recaptcha;

public class RecaptchaConfigException extends Exception {
}
