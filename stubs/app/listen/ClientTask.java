// Stand-in for the cloud store's queued listen registration.
package app.listen;

public final class ClientTask implements Runnable {
    private final StoreClient client;
    private final TargetListener listener;

    public ClientTask(StoreClient client, TargetListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
