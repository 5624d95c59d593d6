// Stand-in for the cloud store client: the in-memory store plus the queue its listens run on.
package app.listen;

import app.concurrent.BackgroundExecutor;
import sync.SyncClient;

public final class StoreClient extends SyncClient {
    public final BackgroundExecutor asyncQueue = new BackgroundExecutor();
}
