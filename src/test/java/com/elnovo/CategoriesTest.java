/*
 * Drives the categories tab through AppStart and checks what a user sees: the cached names and
 * counts, then the walls of one category, then that the category screen closes when opened without
 * its extra.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.elnovo.activities.MainActivity;
import com.elnovo.activities.MoreWallsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The categories tab and a category's walls. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Test
    public void categoriesShowCachedCountsAndATapOpensThatCategorysWalls() throws Exception {
        MainActivity main = AppStart.start();
        main.findViewById(R.id.categories).performClick();
        View list = main.categoryFragment.getView();
        // Names and count labels alternate in the order texts reads them, with the singular label
        // for a count of 1.
        List<String> shown = Arrays.asList("nature", "2 walls", "city", "2 walls", "gif", "1 wall", "icon", "1 wall");
        // Waits for the list to match, then asserts again, so a timeout fails with both lists
        // shown.
        AppStart.idleUntil(() -> AppStart.texts(list).equals(shown));
        assertEquals(shown, AppStart.texts(list));

        AppStart.row(list, "city").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is handed to a new MoreWallsActivity, as the system would do.
        MoreWallsActivity city = Robolectric.buildActivity(MoreWallsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // binding.target is cast to Toolbar, so that field must hold the screen's toolbar.
        assertEquals("city", ((Toolbar) city.binding.target).getTitle().toString());
        // The shown names go through WallsTest.sorted before they are compared with an
        // alphabetical list.
        assertEquals(Arrays.asList("Blue Night", "Gray Tower"), WallsTest.sorted(AppStart.texts(city.wallsFragment.getView())));
        // Without the category extra the screen closes.
        assertTrue(Robolectric.buildActivity(MoreWallsActivity.class).create().get().isFinishing());
    }
}
