/*
 * Completion callback for a Task. On success it passes its stored context, id and url to
 * ActionHandler.saveWallpaper; otherwise ToastResultListener mode 2 reports the exception.
 */
package app.listen;

import android.content.Context;

import app.callbacks.ActionHandler;
import app.wallpaper.ToastResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Once the wallpaper's document lookup ends, writes its record or toasts the failure. */
public final class DownloadCompleteListener implements OnCompleteListener {
    public final ActionHandler repository;
    public final Context context;
    public final String id;
    public final String url;

    /**
     * All four values are fixed here and are used unchanged whenever the task ends.
     */
    public DownloadCompleteListener(ActionHandler repository, Context context, String id, String url) {
        this.repository = repository;
        this.context = context;
        this.id = id;
        this.url = url;
    }

    @Override
    public final void onComplete(Task task) {
        // isSuccessful is false for a cancelled task as well as a failed one, so both take the
        // toast branch.
        if (task.isSuccessful()) {
            repository.saveWallpaper(context, id, url);
        } else {
            new ToastResultListener(context, 2).onFailure(task.getException());
        }
    }
}
