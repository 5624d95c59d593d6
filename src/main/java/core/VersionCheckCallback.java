/*
 * OkHttp calls onFailure or onResponse on a background thread, so each outcome is posted to the
 * splash activity's main thread. The activity is kept in a D_2 holder, which every posted
 * SplashRunnable and AlertRunnable also receives. SplashRunnable modes 0, 1 and 2 separate a
 * network failure, a non-success status and an unreadable body.
 */
package core;

import E0.D_2;

import android.util.Log;

import app.callbacks.AlertRunnable;
import app.callbacks.SplashRunnable;

import com.elnovo.activities.SplashActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads {"versionCode": N} from the version server. AlertRunnable shows the update prompt when N
 * is above the installed code; every failure opens MainActivity. Both run on the main thread.
 */
public final class VersionCheckCallback implements Callback {
    public final D_2 holder;
    public final int currentVersionCode;

    public VersionCheckCallback(SplashActivity activity, int currentVersionCode, int mode) {
        this.holder = new D_2(activity);
        this.currentVersionCode = currentVersionCode;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("SplashActivity", "Version check failed", e);
        ((SplashActivity) holder.c).runOnUiThread(new SplashRunnable(0, holder));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SplashActivity activity = (SplashActivity) holder.c;
        try {
            // Any status outside 200 to 299 skips parsing.
            if (!response.isSuccessful()) {
                activity.runOnUiThread(new SplashRunnable(1, holder));
                return;
            }
            // Reading the body can throw IOException, and a missing or non-integer versionCode
            // throws JSONException; both lead to SplashRunnable mode 2. For installed code 5 and
            // the body {"versionCode": 7}, AlertRunnable gets 5 and 7.
            int latestVersionCode = new JSONObject(response.body().string()).getInt("versionCode");
            activity.runOnUiThread(new AlertRunnable(holder, currentVersionCode, latestVersionCode));
        } catch (IOException | JSONException e) {
            Log.e("SplashActivity", "Bad version response", e);
            activity.runOnUiThread(new SplashRunnable(2, holder));
        } finally {
            // finally closes the response on every path, including the early return, which frees
            // its connection.
            response.close();
        }
    }
}
