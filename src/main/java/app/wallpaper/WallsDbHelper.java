/*
 * Opens the SQLite database "myWalls2" at schema version 1 and creates the wallpapers and
 * categories tables when the database is first created.
 */
package app.wallpaper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** SQLite helper that manages wallpaper and category tables. */
public final class WallsDbHelper extends SQLiteOpenHelper {

    public WallsDbHelper(Context context) {
        super(context, "myWalls2", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With IF NOT EXISTS, an existing table is left in place. Wallpapers get auto-assigned
        // integer ids, while categories are keyed by their unique name.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS wallpapers(id INTEGER PRIMARY KEY AUTOINCREMENT, url VARCHAR, previewUrl VARCHAR, name VARCHAR, categories VARCHAR, premium INTEGER, favorite INTEGER);"
        );
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS categories(name VARCHAR PRIMARY KEY, preview1 VARCHAR, preview2 VARCHAR, preview3 VARCHAR);"
        );
    }

    /**
     * With version 1 fixed in the constructor, this runs only if that number is raised, and then
     * it leaves the schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }
}
