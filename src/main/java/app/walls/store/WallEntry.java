/*
 * Row class for one saved wall: name, URL, categories, premium flag, and a version that defaults
 * to 1. WallsStore fills it in save, keyed by keyOf, and copies it back to a WallsPOJO in loadAll.
 */
package app.walls.store;

import com.elnovo.models.WallsPOJO;

import io.realm.F_2;
import io.realm.internal.v_2;

public class WallEntry extends F_2 {


    public String key;

    public String name;

    public String url;

    public boolean premium;

    public String categories;

    public int version;

    public WallEntry() {
        // Managed proxies get their Realm context before defaults are applied.
        if (this instanceof v_2) {
            ((v_2) this).a();
        }
        initDefaults();
    }

    public static String keyOf(WallsPOJO wall){
        // The key joins name and url. For example, name "Dune" and url "d.jpg" give "Dune:d.jpg".
        // A null name becomes the text "null".
        return wall.name + ":" + wall.url;
    }

    public void initDefaults() {
        this.version = 1;
    }

    public String getCategories() {
        return categories;
    }

    public int getVersion() {
        return version;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean getPremium() {
        return premium;
    }

    public String getUrl() {
        return url;
    }
}
