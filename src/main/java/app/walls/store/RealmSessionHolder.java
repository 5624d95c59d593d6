/*
 * getInstance builds one shared holder on first use, from a z_2 builder with b set to "walls" and
 * c set to 1, and returns the same holder after that. Its b stays null.
 */
package app.walls.store;

import io.realm.z_2;

/**
 * Holds the config of the realm that caches the fetched walls. A billing answer reuses the class
 * to carry its product details list in b.
 */
public final class RealmSessionHolder {
    public static volatile RealmSessionHolder instance;
    public final Object config;
    public final Object b;

    public RealmSessionHolder(Object config, Object b) {
        this.config = config;
        this.b = b;
    }

    public static RealmSessionHolder getInstance() {
        // Double-checked locking: the volatile field publishes the built holder to other threads,
        // and the inner check stops two threads from both building one.
        if (instance == null) {
            synchronized (RealmSessionHolder.class) {
                if (instance == null) {
                    z_2 builder = new z_2();
                    builder.b = "walls";
                    builder.c = 1L;
                    instance = new RealmSessionHolder(builder.a(), null);
                }
            }
        }
        return instance;
    }
}
