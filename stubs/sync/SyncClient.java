// Stand-in for the cloud store client's write and listen side: documents kept in memory by path;
// each write is applied at once and shown to the listeners of that document.
package sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.listen.TargetListener;
import mutation.PatchWrite;
import mutation.SetWrite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncClient {
    private final HashMap<String, Map<String, Object>> documents = new HashMap<>();
    private final ArrayList<TargetListener> listeners = new ArrayList<>();

    public synchronized Task write(List writes) {
        for (Object item : writes) {
            SetWrite write = (SetWrite) item;
            String path = write.key.path;
            HashMap<String, Object> data = new HashMap<>();
            if (write instanceof PatchWrite) {
                Map<String, Object> old = documents.get(path);
                if (old != null) data.putAll(old);
                for (String field : ((PatchWrite) write).mask.fields) {
                    if (write.data.fields.containsKey(field)) data.put(field, write.data.fields.get(field));
                    else data.remove(field);
                }
            } else {
                data.putAll(write.data.fields);
            }
            documents.put(path, data);
            for (TargetListener listener : listeners) {
                if (listener.query.path.equals(path)) listener.onEvent(data);
            }
        }
        // The task returned here is already finished, unlike Firestore's client, whose write task
        // completes only once the backend has acknowledged the writes.
        return Tasks.forResult(null);
    }

    /** Registers the listener and gives it the document as it is now (null when missing). */
    public synchronized void listen(TargetListener listener) {
        listeners.add(listener);
        listener.onEvent(documents.get(listener.query.path));
    }

    public synchronized void stopListening(TargetListener listener) {
        listeners.remove(listener);
    }
}
