// Stand-in for the event store's database helper (declared only).
package storage;

import android.content.Context;

public final class EventStoreHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventStoreHelper(Context context, String name, int version) {
    }
}
