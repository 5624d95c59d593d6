/*
 * Test helpers shared by the Robolectric tests. start runs the whole startup path and returns a
 * MainActivity whose grid already has rows; row and openWall find and tap list entries by their
 * shown name; downloads lists saved files; texts flattens the shown text. Robolectric runs the
 * main looper only when asked, so every wait goes through idleUntil, which alternates idling with
 * short sleeps so that background threads can post back.
 */
package com.elnovo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * Starts the app as a user does, with Robolectric as the host: the stand-in server runs on
 * loopback, the app is pointed at it, SplashActivity opens, and the main looper runs until
 * MainActivity shows. Run it with {@code mvn -B test -Dtest=AppStart}; it prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** The lifecycle of the MainActivity the last start() opened. */
    public static ActivityController<MainActivity> controller;

    /** Runs the main looper, letting background threads answer, until the condition holds. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about 10 s; if the condition never holds the loop simply
        // ends without failing, so callers assert afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity start() throws Exception {
        String base = StandInServer.start();
        System.setProperty("walls.api.url", base);
        // setup takes the activity through create, start, resume and visible.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The array lets the lambda store the started intent, since a lambda can capture only
        // effectively final locals; getNextStartedActivity also removes the intent it returns.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // MainActivity is built from the intent the splash screen started, so it gets whatever
        // extras the splash put there.
        controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = controller.get();
        // Until the walls arrive, the grid may show its empty view: wait for its rows.
        ViewGroup grid = main.homeWallsFragment.getView().findViewById(R.id.recycler_view);
        idleUntil(() -> grid.getChildCount() > 0);
        // DebouncedClickListener drops taps until uptime passes 1 s; Robolectric's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return main;
    }

    /** The row of a list (walls or categories) whose name is this. */
    public static View row(View list, String name) {
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only rows the RecyclerView has laid out are its children, so a name scrolled out of
            // view is reported as not listed; every row must have a name_text.
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.name_text)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Taps the wall of that name in the walls grid and returns the intent the app started. */
    public static Intent openWall(MainActivity main, String name) {
        row(main.homeWallsFragment.getView(), name).performClick();
        // Idling runs whatever the click posted before the started intent is read; the result is
        // null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The names of the files the app saved under Downloads/<app_name>/. */
    public static String[] downloads(Context context) {
        String[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name)).list();
        // list returns null when the folder does not exist yet, and that becomes an empty array.
        return files == null ? new String[0] : files;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Walks depth first in child order; hidden or empty TextViews add nothing, and the child
        // order sets the order of the list that tests compare.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void run() throws Exception {
        MainActivity main = start();
        BottomNavigationView bar = main.findViewById(R.id.nav);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Title: " + main.binding.title.getText());
        System.out.println("Tab: " + bar.getMenu().findItem(bar.getSelectedItemId()).getTitle());
        System.out.println("Grid: " + texts(main.homeWallsFragment.getView()));
    }
}
