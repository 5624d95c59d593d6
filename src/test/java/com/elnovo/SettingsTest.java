/*
 * Opens the settings tab and checks the version text, the push toggle stored in the
 * "rebuild_preference" preferences, and the intent each of rows 0 to 5 starts. next takes the next
 * started intent from the main activity's shadow, so each row is checked right after its own
 * click.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsBinding;

/** The settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsShowTheVersionTogglePushAndOpenEachRowsTarget() throws Exception {
        MainActivity main = AppStart.start();
        main.findViewById(R.id.settings).performClick();
        SettingsBinding settings = main.settingsFragment.binding;
        assertEquals("v1.0", settings.versionText.getText().toString());

        SharedPreferences prefs = main.getSharedPreferences("rebuild_preference", 0);
        // The first tap turns push off and the second turns it on. The getBoolean default is
        // always the opposite of the expected value, so a missing key fails the check.
        for (boolean on : new boolean[] {false, true}) {
            settings.pushIcon.performClick();
            assertEquals(on, prefs.getBoolean("PUSH_MESSAGE_KEY", !on));
            assertEquals(on ? R.drawable.ic_push_on : R.drawable.ic_push_off,
                    shadowOf(settings.pushIcon.getDrawable()).getCreatedFromResId());
        }

        // Row 0 opens SubscriptionActivity by component; rows 1 and 5 open store links, row 3 a
        // policy page and row 4 a mail link.
        settings.row0.performClick();
        assertEquals(SubscriptionActivity.class.getName(), next(main).getComponent().getClassName());
        settings.row1.performClick();
        assertEquals("market://details?id=com.elnovo", next(main).getDataString());
        settings.row2.performClick();
        // The share row wraps its send intent in a chooser, so the shared text is read from
        // EXTRA_INTENT.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.elnovo", share.getStringExtra(Intent.EXTRA_TEXT));
        settings.row3.performClick();
        assertEquals("https://policies.example/privacy", next(main).getDataString());
        settings.row4.performClick();
        assertEquals("mailto:support@example.com", next(main).getDataString());
        settings.row5.performClick();
        assertEquals("market://search?q=wallpapers", next(main).getDataString());
    }

    static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }
}
