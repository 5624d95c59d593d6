/*
 * Opens the icon screen from the "Sun Icon" grid entry and checks loading, bookmarking, saving,
 * premium gating, a failed load and the preview and filter round trip. openIcon takes the intent
 * AppStart.openWall returns and lets a test edit the WallsPOJO extra before the activity is built,
 * so a test can turn on premium or break the url. bitmap and slots read back what image views
 * hold, and the tests wait on the activities' bitmap fields before checking them.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.walls.store.WallsStore;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import com.elnovo.models.WallsPOJO;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The icon screen and the preview screen, from the "icon" wall of the grid. */
@RunWith(RobolectricTestRunner.class)
public class IconScreenTest {
    /** Taps the "Sun Icon" wall in the grid and opens the started screen, its pojo changed by the test first. */
    static IconActivity openIcon(Consumer<WallsPOJO> change) throws Exception {
        Intent intent = AppStart.openWall(AppStart.start(), "Sun Icon");
        // The change runs before buildActivity, and the tests rely on the edited pojo reaching the
        // screen.
        change.accept((WallsPOJO) intent.getSerializableExtra("pojo"));
        return Robolectric.buildActivity(IconActivity.class, intent).setup().get();
    }

    static Bitmap bitmap(ImageView view) {
        // Anything but a BitmapDrawable, including no drawable, gives null, so waits on this value
        // keep going until a real bitmap is set.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    static ImageView[] slots(PreviewActivity preview) {
        // Always the four preview slots in the order one to four, each checked against the same
        // bitmap.
        return new ImageView[] {preview.binding.imageOne, preview.binding.imageTwo, preview.binding.imageThree, preview.binding.imageFour};
    }


    @Test
    public void iconLoadsBookmarksAndSaves() throws Exception {
        IconActivity icon = openIcon(pojo -> { });
        // The loaded bitmap and the background are awaited together because they are filled
        // separately.
        AppStart.idleUntil(() -> icon.bitmap != null && bitmap(icon.binding.ivBackground) != null);
        // The icon view shows the loaded bitmap itself, while the background holds a different
        // Bitmap object.
        assertEquals(icon.bitmap, bitmap(icon.binding.ivIcon));
        assertNotSame(icon.bitmap, bitmap(icon.binding.ivBackground));
        assertEquals(View.GONE, icon.binding.pbLoading.getVisibility());

        // The first tap stores the wall and switches to ic_bookmark; the second removes it and
        // switches back to ic_add_bookmark.
        icon.binding.bookmarkIcon.performClick();
        assertTrue(WallsStore.getInstance().exists(icon.wallpaper));
        assertEquals(R.drawable.ic_bookmark, shadowOf(icon.binding.bookmarkIcon.getDrawable()).getCreatedFromResId());
        // Looper time moves 1100 ms forward before the next tap, the same gap these tests leave
        // between repeated taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        icon.binding.bookmarkIcon.performClick();
        assertFalse(WallsStore.getInstance().exists(icon.wallpaper));
        assertEquals(R.drawable.ic_add_bookmark, shadowOf(icon.binding.bookmarkIcon.getDrawable()).getCreatedFromResId());

        icon.findViewById(R.id.btn_set).performClick();
        AppStart.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Image Downloaded", ShadowToast.getTextOfLatestToast());
        // A free icon saves straight away: one toast and exactly one file in downloads.
        assertEquals(1, AppStart.downloads(icon).length);
    }

    @Test
    public void premiumIconSavesAfterTheRewardedAd() throws Exception {
        IconActivity icon = openIcon(pojo -> pojo.premium = true);
        AppStart.idleUntil(() -> icon.bitmap != null);
        // With premium set, the set button shows the reward dialog instead of saving, so nothing
        // is downloaded yet.
        icon.findViewById(R.id.btn_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(icon.getString(R.string.verify_reward), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(0, AppStart.downloads(icon).length);

        // Watching the ad completes the save that was held back, giving the same toast and one
        // file.
        dialog.findViewById(R.id.btn_watch_ad).performClick();
        AppStart.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Image Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppStart.downloads(icon).length);
    }

    @Test
    public void failedLoadToastsAndCloses() throws Exception {
        // Replacing "yellow" with "missing" in the url makes the image load fail, after which the
        // screen toasts "Failed!" and finishes.
        IconActivity icon = openIcon(pojo -> pojo.url = pojo.url.replace("yellow", "missing"));
        AppStart.idleUntil(icon::isFinishing);
        assertTrue(icon.isFinishing());
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsTheWallThenTheFilteredFile() throws Exception {
        IconActivity icon = openIcon(pojo -> { });
        AppStart.idleUntil(() -> icon.bitmap != null);
        icon.findViewById(R.id.btn_preview).performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(icon).getNextStartedActivity()).setup().get();
        AppStart.idleUntil(() -> preview.bitmap != null);
        for (ImageView slot : slots(preview)) assertEquals(preview.bitmap, bitmap(slot));
        // The preview has its own bitmap field, but its shadow description matches the icon's, so
        // both were decoded from the same source.
        assertEquals(shadowOf(icon.bitmap).getDescription(), shadowOf(preview.bitmap).getDescription());

        icon.findViewById(R.id.btn_filter).performClick();
        Intent filterIntent = shadowOf(icon).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        // The source bitmap must be loaded before apply, or there is nothing to filter.
        AppStart.idleUntil(() -> filter.sourceBitmap != null);
        filter.findViewById(R.id.btn_apply_filter).performClick();
        String path = shadowOf(filter).getResultIntent().getStringExtra("applyBitmapPath");
        // The filter result is handed to the icon screen by hand, with the intent that started the
        // filter, because the two activities were built separately.
        shadowOf(icon).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        icon.findViewById(R.id.btn_preview).performClick();
        PreviewActivity filtered = Robolectric.buildActivity(PreviewActivity.class, shadowOf(icon).getNextStartedActivity()).setup().get();
        // After the round trip every preview slot is decoded from the applied file's path instead
        // of from the wall.
        for (ImageView slot : slots(filtered)) assertEquals(path, shadowOf(bitmap(slot)).getCreatedFromPath());
    }
}
