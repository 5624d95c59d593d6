// Stand-in for a call that needs a reCAPTCHA token (reached by no job).
package platform;

import com.google.android.gms.tasks.Task;

public interface RecaptchaCall {
    Task callWithToken(String token);
}
