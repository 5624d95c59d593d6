/*
 * Turns a task's outcome into a short toast. On failure it shows a resource message followed by
 * the exception's message; on success it joins two resource strings and a fixed suffix.
 */
package app.wallpaper;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Shows toast messages for the success or failure of a task. */
public final class ToastResultListener implements OnFailureListener, OnSuccessListener<Void> {

    // Both modes show the same failure toast
    public final int mode;
    public final Context context;

    public ToastResultListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onFailure(Exception ex) {
        // ex.getMessage() may be null, and string concatenation then appends the text "null".
        Toast.makeText(context, context.getString(2131886401) + ex.getMessage(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Void unused) {
        Toast.makeText(
                context,
                context.getString(2131886404)
                        + context.getString(2131886400) + "1)",
                Toast.LENGTH_SHORT
        ).show();
    }
}
