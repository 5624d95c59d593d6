/*
 * Opens the filter screen from the icon screen's filter button, waits for its rows, and checks
 * that two taps leave only the second tapped row marked. It then taps the preview image and checks
 * that a file is written and its path is returned to the caller.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterRowTest {
    @Test
    public void theLastTappedRowIsMarkedAndApplyReturnsTheSavedImage() throws Exception {
        IconActivity icon = Robolectric.buildActivity(IconActivity.class, AppStart.openWall(AppStart.start(), "Sun Icon")).setup().get();
        icon.findViewById(R.id.btn_filter).performClick();
        // The icon screen starts the filter screen, so its intent is taken from the shadow's
        // started queue and launched by hand with buildActivity.
        Intent open = shadowOf(icon).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        LinearLayout rows = filter.binding.llFilter;
        // Rows are added after setup, so the taps wait until all 18 exist.
        AppStart.idleUntil(() -> rows.getChildCount() == 18);

        rows.getChildAt(3).performClick();
        rows.getChildAt(7).performClick();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Row 3 was tapped first, yet only row 7 may show its selected mark, so a tap moves
            // the mark rather than adding one.
            assertEquals(i == 7, rows.getChildAt(i).findViewById(R.id.ivFilterSelected).getVisibility() == View.VISIBLE);
        }

        ((View) filter.binding.imageView).performClick();
        File saved = new File(filter.getFilesDir(), "images/applied_image.png");
        assertTrue(saved.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The returned extra must be the absolute path of files/images/applied_image.png under the
        // filter screen's files dir.
        assertEquals(saved.getAbsolutePath(), shadowOf(filter).getResultIntent().getStringExtra("applyBitmapPath"));
    }
}
