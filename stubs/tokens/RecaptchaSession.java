// Stand-in for a sign-in reCAPTCHA session (declared only).
package tokens;

public final class RecaptchaSession {
}
