// Stand-in for the cloud store's component: one client per database name, and what creating one needs.
package firestore;

import android.content.Context;

import platform.AppInstance;

import java.util.HashMap;
import java.util.Map;

public final class FirestoreRegistry {
    public final Map<String, Object> instances = new HashMap<>();
    public final Context context;
    public final AppInstance app;
    public Object authProvider;
    public Object appCheckProvider;
    public Object metadataProvider;

    public FirestoreRegistry(Context context, AppInstance app) {
        this.context = context;
        this.app = app;
    }
}
