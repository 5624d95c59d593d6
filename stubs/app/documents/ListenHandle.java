// Stand-in for a cloud store listener registration.
package app.documents;

import app.listen.ExecutorListener;
import app.listen.StoreClient;
import app.listen.TargetListener;

public final class ListenHandle {
    private final ExecutorListener eventListener;
    private final StoreClient client;
    private final TargetListener listener;

    public ListenHandle(ExecutorListener eventListener, StoreClient client, TargetListener listener) {
        this.eventListener = eventListener;
        this.client = client;
        this.listener = listener;
    }

    public void remove() {
        eventListener.mute();
        client.stopListening(listener);
    }
}
