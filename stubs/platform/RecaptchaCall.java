// Stand-in for a call that needs a reCAPTCHA token (declared only).
package platform;

import com.google.android.gms.tasks.Task;

public interface RecaptchaCall {
    Task callWithToken(String token);
}
