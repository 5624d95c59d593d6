// Stand-in for the sign-in token refresher (declared only).
package tokens;

import android.os.Handler;
import android.util.Log;

public final class TokenRefresher {
    public static final Logger logger = new Logger();
    public long delaySeconds;
    public long nextRefreshTimeMillis;
    public Handler handler;
    public Runnable refreshTask;

    public static final class Logger {
        public void v(String message) {
            Log.v("TokenRefresher", message);
        }
    }
}
