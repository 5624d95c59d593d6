/*
 * Drives MainActivity under Robolectric through the AppStart helpers against the test server,
 * which serves the six walls in SERVED. Each test calls AppStart.start, finds rows by their
 * visible name, and checks what the rows show, which screen a tap starts and what WallsStore
 * holds. WallsStore and MultiModeListener are reached through getInstance, so tests that depend on
 * them reset them before starting. Clicks whose effects are posted are followed by idling the main
 * looper, and asynchronous loads are awaited with AppStart.idleUntil before asserting.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.gallery.ImageCropTarget;
import app.gallery.WallpaperViewHolder;
import app.walls.store.RealmSessionHolder;
import app.walls.store.WallEntry;
import app.walls.store.WallsStore;
import app.wallpaper.events.MultiModeListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.models.WallsPOJO;

import io.realm.A_2;
import io.realm.internal.Table;
import io.realm.p_2;

import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The walls grid, opening a wall, the lock badge and the favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class WallsTest {
    /**
     * Kept in alphabetical order because every comparison sorts the names read from the screen
     * first; the grid's own order is never checked.
     */
    static final List<String> SERVED = Arrays.asList("Blue Night", "Gray Tower", "Green Field", "Red Dawn", "Spark", "Sun Icon");

    /**
     * Sorts in place and returns the same list, so the caller's list is changed too.
     */
    static List<String> sorted(List<String> names) {
        Collections.sort(names);
        return names;
    }

    /**
     * findViewById gives null when the row lacks the id, and the call then throws rather than
     * returning false.
     */
    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Always looks in the home walls grid, even in the favourites test, where the lock is tapped
     * there rather than in the favourites list.
     */
    static ImageView lock(MainActivity main, String name) {
        return AppStart.row(main.homeWallsFragment.getView(), name).findViewById(R.id.item_wall_lock_image);
    }

    static List<String> favourites() {
        List<String> names = new ArrayList<>();
        // Names come in the order loadAll returns them; the tests compare lists of at most one
        // name, so that order never matters.
        for (Object wall : WallsStore.getInstance().loadAll()) names.add(((WallsPOJO) wall).name);
        return names;
    }

    static void clearFavourites() {
        // Deletes every stored wall one at a time, so a test starts with an empty store whatever
        // earlier tests left.
        for (Object wall : WallsStore.getInstance().loadAll()) WallsStore.getInstance().delete((WallsPOJO) wall);
    }

    static void tap(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        // Idles the main looper so work posted by the tab switch has run before the caller asserts
        // on the shown fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridShowsTheServedWallsWithBadgesAndCachesThem_orTheEmptyViewWhenTheServerIsDown() throws Exception {
        // The cache table is emptied before the start, so the rows counted later can only come
        // from this run's load.
        Table cache = p_2.q((A_2) RealmSessionHolder.getInstance().config).e.table;
        cache.rows.clear();
        WallsFragment grid = AppStart.start().homeWallsFragment;
        assertEquals(SERVED, sorted(AppStart.texts(grid.getView())));
        for (String name : SERVED) {
            View row = AppStart.row(grid.getView(), name);
            // The wall name is the failure message, so a failing badge check names its wall; only
            // Blue Night shows the premium badge, and every other wall shows the lock instead.
            assertEquals(name, name.equals("Blue Night"), shown(row, R.id.item_wall_premium_badge));
            assertEquals(name, !name.equals("Blue Night"), shown(row, R.id.item_wall_lock_image));
            // Spark alone carries the GIF mark and Sun Icon alone the icon mark, matching the
            // screens they open in the tap test.
            assertEquals(name, name.equals("Spark"), shown(row, R.id.gif_icon));
            assertEquals(name, name.equals("Sun Icon"), shown(row, R.id.icon));
        }
        // Rows may reach the cache after the grid shows, so the test waits until there are six
        // before reading them.
        AppStart.idleUntil(() -> cache.rows.size() == SERVED.size());
        List<String> cached = new ArrayList<>();
        for (Object wall : cache.rows) cached.add(((WallEntry) wall).getName());
        assertEquals(SERVED, sorted(cached));

        // Loading again empties the grid until the new reply fills it.
        ViewGroup rows = grid.getView().findViewById(R.id.recycler_view);
        // setup clears the rows before any reply arrives: the child count is 0 right after the
        // call and reaches six only once the looper is idled.
        grid.setup(0, null);
        assertEquals(0, rows.getChildCount());
        AppStart.idleUntil(() -> rows.getChildCount() == SERVED.size());
        assertEquals(SERVED, sorted(AppStart.texts(grid.getView())));

        // The server is stopped only while a freshly built activity loads, and it is restarted in
        // finally so later tests still reach it even when an assertion here fails.
        StandInServer.stop();
        try {
            WallsFragment offline = Robolectric.buildActivity(MainActivity.class).setup().get().homeWallsFragment;
            // The progress bar hiding marks the failed load as finished; the grid should then show
            // the empty view and hold no walls.
            AppStart.idleUntil(() -> offline.binding.progressBar.getVisibility() == View.GONE);
            assertEquals(View.GONE, offline.binding.progressBar.getVisibility());
            assertTrue(offline.binding.emptyView.isShown());
            assertEquals(0, offline.walls.size());
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void staticWallWithBandsAboveAndBelowShowsOnlyItsMiddle() {
        // 4 x 30, white rows 5-24 between black bands; a screen 9 high starts the scan at row 27.
        int[] pixels = new int[4 * 30];
        Arrays.fill(pixels, Color.BLACK);
        // Indices 20 to 99 are rows 5 to 24: 20 white rows of 4 pixels, with 5 black rows above
        // and 5 below.
        Arrays.fill(pixels, 4 * 5, 4 * 25, Color.WHITE);
        Context context = RuntimeEnvironment.getApplication();
        WallpaperViewHolder holder = new WallpaperViewHolder(new View(context));
        // The holder's view is a bare View, so the GifImageView that receives the result is
        // assigned here by hand.
        holder.gifImage = new GifImageView(context, null);
        new ImageCropTarget(9, 2, 15, holder).c(Bitmap.createBitmap(pixels, 4, 30, Bitmap.Config.ARGB_8888));
        Bitmap shown = ((BitmapDrawable) holder.gifImage.getDrawable()).getBitmap();
        // 20 rows is exactly the white band, and rows 0 and 19 of the result being white shows
        // that both black bands were cut off.
        assertEquals(20, shown.getHeight());
        assertEquals(Color.WHITE, shown.getPixel(2, 0));
        assertEquals(Color.WHITE, shown.getPixel(2, 19));
    }

    @Test
    public void tapOpensTheScreenOfItsKind_withAnInterstitialPacedForFreeWalls() throws Exception {
        MultiModeListener.getInstance().target = null; // the start makes a fresh interstitial
        MainActivity main = AppStart.start();
        // The same interstitial object is checked on every pass of the loop.
        MaxInterstitialAd ad = (MaxInterstitialAd) MultiModeListener.getInstance().target;
        String[] walls = {"Sun Icon", "Spark", "Red Dawn", "Blue Night", "Gray Tower"};
        Class<?>[] screens = {IconActivity.class, GifWallpaperActivity.class, WallpaperActivity.class,
                WallpaperActivity.class, WallpaperActivity.class};
        // Frequency 3: the first free tap shows one, then every third; the premium wall counts none.
        boolean[] shows = {true, false, false, false, true};
        for (int i = 0; i < walls.length; i++) {
            AppStart.row(main.homeWallsFragment.getView(), walls[i]).performClick();
            // A shown interstitial is no longer ready, so !isReady stands for shown. Traced: Sun
            // Icon is free tap 1 (shown), Spark is tap 2 and Red Dawn tap 3 (neither shown), Blue
            // Night is premium and is not counted, and Gray Tower is free tap 4 (shown).
            assertEquals(walls[i], shows[i], !ad.isReady());
            // Runs posted main-looper work before reading the started activity, so a launch made
            // after the click returns is also seen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The opened screen receives the wall itself as the serializable extra named pojo.
            assertEquals(walls[i], ((WallsPOJO) opened.getSerializableExtra("pojo")).name);
        }
    }

    @Test
    public void lockBadgeTapStoresTheWallAndASecondTapRemovesIt() throws Exception {
        // Starts from an empty store so that after one tap the list holds exactly one wall.
        clearFavourites();
        MainActivity main = AppStart.start();
        ImageView lock = lock(main, "Red Dawn");
        lock.performClick();
        assertEquals(Arrays.asList("Red Dawn"), favourites());
        // The drawable's source resource shows the icon flipped to unlocked after storing, and
        // back to locked once the second tap removes the wall.
        assertEquals(R.drawable.ic_wallpaper_unlocked, shadowOf(lock.getDrawable()).getCreatedFromResId());
        lock.performClick();
        assertEquals(Arrays.asList(), favourites());
        assertEquals(R.drawable.ic_wallpaper_locked, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesTabListsTheStoredWallsEachTimeItShows() throws Exception {
        clearFavourites();
        MainActivity main = AppStart.start();
        WallsFragment favourites = main.favoritesWallsFragment;
        // With the store empty, the favourites tab shows its empty view.
        tap(main, R.id.favorites);
        assertTrue(favourites.binding.emptyView.isShown());
        // The lock is tapped on the walls tab and the favourites tab is then reopened, so the
        // favourites list must be rebuilt each time it shows for the change to appear.
        tap(main, R.id.walls);
        lock(main, "Spark").performClick();
        tap(main, R.id.favorites);
        assertEquals(Arrays.asList("Spark"), AppStart.texts(favourites.getView()));
        tap(main, R.id.walls);
        lock(main, "Spark").performClick();
        tap(main, R.id.favorites);
        assertTrue(favourites.binding.emptyView.isShown());
    }
}
