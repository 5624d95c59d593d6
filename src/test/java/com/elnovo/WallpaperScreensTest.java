/*
 * Exercises the GIF screen ("Spark") and the still wallpaper screen ("Red Dawn", with "Blue Night"
 * for the premium case), both opened from the grid through AppStart.openWall. Favourites are
 * checked against WallsStore and the heart drawable, and downloads against the toast and the names
 * AppStart.downloads lists. Applying is checked through the shadow WallpaperManager, and the
 * record dialog through the document map held by the FirebaseFirestore from ActionHandler(8).
 * Tests delete the favourite entries they create so they do not stay in WallsStore.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import app.callbacks.ActionHandler;
import app.walls.store.WallsStore;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.WallpaperActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The GIF and wallpaper screens: each bottom button does what its word says; the record dialog saves. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    private static int heartImage(ImageView heart) {
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }


    private static void awaitToast(String start) throws InterruptedException {
        // String.valueOf turns a missing toast into "null", so startsWith never throws before the
        // first toast. The assert after the wait fails the test if no matching toast came.
        AppStart.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start));
    }

    @Test
    public void gifScreenFavouriteAndDownload() throws Exception {
        GifWallpaperActivity gif = Robolectric.buildActivity(GifWallpaperActivity.class,
                AppStart.openWall(AppStart.start(), "Spark")).setup().get();
        // The GIF screen marks a finished load by setting the image view's tag to Boolean.TRUE.
        AppStart.idleUntil(() -> Boolean.TRUE.equals(gif.binding.gifImageView.getTag()));
        assertEquals(Arrays.asList("Favourite", "Download", "Set"), AppStart.texts(gif.findViewById(R.id.buttons_layout)));

        gif.findViewById(R.id.btn_favorite).performClick();
        assertTrue(WallsStore.getInstance().exists(gif.wallpaper));
        assertEquals(R.drawable.ic_favorite_on, heartImage(gif.binding.favoriteIcon));
        gif.findViewById(R.id.btn_favorite).performClick();
        assertFalse(WallsStore.getInstance().exists(gif.wallpaper));
        assertEquals(R.drawable.ic_favorite_off, heartImage(gif.binding.favoriteIcon));

        // A plain file where the Downloads folder should be: the copy fails and says so.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), gif.getString(R.string.app_name));
        // The parent is created first so that createNewFile can succeed, and its true result shows
        // the path was free.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        gif.findViewById(R.id.btn_download).performClick();
        awaitToast("Failed!");
        // Removing the plain file lets the next download create the real folder, after the usual
        // 1100 ms gap between taps.
        assertTrue(folder.delete());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        gif.findViewById(R.id.btn_download).performClick();
        awaitToast("Image Downloaded");
        // The second download must leave a .gif file among the listed downloads.
        assertTrue(Arrays.stream(AppStart.downloads(gif)).anyMatch(name -> name.endsWith(".gif")));

        // Closing hands the caller the wall's id and its favourite state.
        gif.findViewById(R.id.btn_favorite).performClick();
        // The third favourite tap turns it back on, so finish reports RESULT_OK with fav true; the
        // entry is then deleted from the store.
        gif.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(gif).getResultCode());
        assertEquals(gif.wallpaper.getId(), shadowOf(gif).getResultIntent().getIntExtra("id", -1));
        assertTrue(shadowOf(gif).getResultIntent().getBooleanExtra("fav", false));
        WallsStore.getInstance().delete(gif.wallpaper);
    }

    @Test
    public void wallpaperScreenFavouriteApplyDownloadFilterAndRecord() throws Exception {
        WallpaperActivity wall = Robolectric.buildActivity(WallpaperActivity.class,
                AppStart.openWall(AppStart.start(), "Red Dawn")).setup().get();
        AppStart.idleUntil(() -> wall.bitmap != null);
        // The still screen has one more button than the GIF screen, Filter, in fourth place.
        assertEquals(Arrays.asList("Favourite", "Download", "Set", "Filter"), AppStart.texts(wall.binding.actionsLayout));

        wall.findViewById(R.id.btn_favorite).performClick();
        assertTrue(WallsStore.getInstance().exists(wall.wallpaper));
        assertEquals(R.drawable.ic_favorite_on, heartImage(wall.binding.favoriteIcon));
        // The entry is deleted at once, so the later steps run on a wall that is not a favourite.
        WallsStore.getInstance().delete(wall.wallpaper);

        wall.findViewById(R.id.btn_set).performClick();
        // The "both" choice must set both the system and the lock wallpaper bitmaps.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_both).performClick();
        awaitToast("Wallpaper Applied");
        WallpaperManager manager = WallpaperManager.getInstance(wall);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        wall.findViewById(R.id.btn_download).performClick();
        awaitToast("Image Downloaded");
        assertTrue(Arrays.stream(AppStart.downloads(wall)).anyMatch(name -> name.endsWith(".jpg")));

        wall.findViewById(R.id.btn_filter).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(wall).getNextStartedActivityForResult();
        // The filter screen is only started for result with request code 123; it is not built
        // here.
        assertEquals(123, filter.requestCode);
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());

        wall.findViewById(R.id.info_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_save).performClick();
        awaitToast(wall.getString(R.string.record_saved));
        // The FirebaseFirestore behind ActionHandler(8) keeps its document map in the object at
        // i.second, read here by reflection with keys of the form collection/id.
        Object store = ((FirebaseFirestore) new ActionHandler(8).target).i.second;
        Map<String, Map<String, Object>> documents = ReflectionHelpers.getField(store, "documents");
        Map<String, Object> record = documents.get(wall.getString(R.string.record_collection) + "/" + wall.wallpaper.getId());
        assertEquals(wall.wallpaper.getUrl(), record.get("imageUrl"));
        // One save of a new wall's record stores the wall's url with count 1.
        assertEquals(1, ((Number) record.get("count")).intValue());
    }

    @Test
    public void premiumWallShowsTheRewardDialogAndTheAdUnlocksApply() throws Exception {
        WallpaperActivity wall = Robolectric.buildActivity(WallpaperActivity.class,
                AppStart.openWall(AppStart.start(), "Blue Night")).setup().get();
        AppStart.idleUntil(() -> wall.bitmap != null);

        wall.findViewById(R.id.btn_set).performClick();
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        // isSaving stays false while the reward dialog is up; watching the ad sets it and then
        // shows the set dialog with its btn_both option.
        assertFalse(wall.isSaving);
        reward.findViewById(R.id.btn_watch_ad).performClick();
        AppStart.idleUntil(() -> wall.isSaving);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_both));
    }
}
