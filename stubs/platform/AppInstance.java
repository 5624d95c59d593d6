// Stand-in for the platform app object: the default app of this process and its components.
package platform;

import android.app.ActivityThread;
import android.content.Context;

import firestore.FirestoreRegistry;

import java.util.HashMap;

public final class AppInstance {
    private static AppInstance instance;
    private final HashMap<Class, Object> components = new HashMap<>();

    private AppInstance(Context context) {
        components.put(FirestoreRegistry.class, new FirestoreRegistry(context, this));
    }

    public static synchronized AppInstance getInstance() {
        // The instance is created on first call, whereas FirebaseApp.getInstance throws when the
        // default app was never initialized.
        if (instance == null) instance = new AppInstance(ActivityThread.currentApplication());
        return instance;
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
