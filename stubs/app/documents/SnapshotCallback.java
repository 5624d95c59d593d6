// Stand-in for the cloud store's one-time document get. Mode 1 (first = the document reference,
// second = the next callback) makes a Document of the fields; mode 0 (first = the result source,
// second = the source of the listen handle) removes the listener and completes the result.
package app.documents;

import com.google.android.gms.tasks.TaskCompletionSource;

import firestore.DocumentReference;
import model.Document;

import java.util.Map;

public final class SnapshotCallback {
    private final int mode;
    private final Object first;
    private final Object second;

    public SnapshotCallback(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public void onEvent(Object value, Exception error) {
        if (mode == 1) {
            Document document = error != null ? null : new Document(((DocumentReference) first).key, (Map) value);
            ((SnapshotCallback) second).onEvent(document, error);
            return;
        }
        ((ListenHandle) ((TaskCompletionSource) second).getTask().getResult()).remove();
        if (error != null) ((TaskCompletionSource) first).setException(error);
        else ((TaskCompletionSource) first).setResult(value);
    }
}
