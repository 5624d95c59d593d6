// Stand-in for the cloud document database client: an in-memory document store. g parses user data,
// i holds the client that writes, clientProvider the same client for listens.
package com.google.firebase.firestore;

import android.content.Context;

import app.clients.ClientProvider;
import app.listen.StoreClient;
import app.walls.store.DataParser;
import firestore.CollectionReference;
import model.DataHolder;
import platform.AppInstance;

public final class FirebaseFirestore {
    public final DataParser g = new DataParser();
    public final DataHolder i;
    public final ClientProvider clientProvider;

    private FirebaseFirestore(StoreClient client) {
        i = new DataHolder(null, client, null, 0);
        clientProvider = new ClientProvider(client);
    }

    public static FirebaseFirestore b(Context context, AppInstance app, Object authProvider, Object appCheckProvider,
                                      Object metadataProvider) {
        return new FirebaseFirestore(new StoreClient());
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
