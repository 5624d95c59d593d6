// Stand-in for a sign-in reCAPTCHA session (reached by no job).
package tokens;

public final class RecaptchaSession {
}
