// Stand-in for the cloud store client provider; the client is made with the store.
package app.clients;

import app.listen.StoreClient;

public final class ClientProvider {
    public final StoreClient client;

    public ClientProvider(StoreClient client) {
        this.client = client;
    }

    public void ensureClientStarted() {
    }
}
