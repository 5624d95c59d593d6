/*
 * Runs off the main thread. It copies each fetched WallsPOJO into a new WallEntry and writes them
 * all to the walls realm in one transaction, then hands control back to the fragment's main-thread
 * handler.
 */
package app.tasks;

import app.callbacks.ActionHandler;
import app.walls.store.RealmSessionHolder;
import app.walls.store.WallEntry;

import com.elnovo.fragments.WallsFragment;
import com.elnovo.models.WallsPOJO;

import io.realm.A_2;
import io.realm.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Mode 17 runs on the fragment's executor: it writes the fetched walls into the cache realm by
 * key in one transaction, then posts the subscription prompt step to the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final ActionHandler handler;
    public final ArrayList<WallsPOJO> walls;

    /**
     * The mode is not stored, so run always does the mode 17 work.
     */
    public BackgroundTask(int mode, ActionHandler handler, ArrayList<WallsPOJO> walls) {
        this.handler = handler;
        this.walls = walls;
    }

    @Override
    public final void run() {
        // Opens a realm for the holder's config, and it is closed after the commit below.
        p_2 realm = p_2.q((A_2) RealmSessionHolder.getInstance().config);
        realm.h();
        realm.e.beginTransaction();
        for (WallsPOJO wall : walls) {
            WallEntry entry = new WallEntry();
            // keyOf derives each entry's key from the wall, so walls that give the same key map to
            // the same record key.
            entry.key = WallEntry.keyOf(wall);
            entry.name = wall.name;
            entry.url = wall.url;
            entry.categories = wall.categories;
            entry.premium = wall.premium;
            realm.p(entry, new HashMap(), new LinkedHashSet());
        }
        realm.h();
        realm.e.commitTransaction();
        realm.close();
        ((WallsFragment) handler.target).handler.post(new MultiActionTask(handler, 8));
    }
}
