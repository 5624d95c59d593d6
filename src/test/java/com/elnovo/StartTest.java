package com.elnovo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elnovo.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainActivityOnTheWallsTab() throws Exception {
        MainActivity main = AppStart.start();
        BottomNavigationView bar = main.findViewById(R.id.nav);
        assertEquals(R.id.walls, bar.getSelectedItemId());
        assertEquals(main.getString(R.string.walls), ((TextView) main.binding.title).getText().toString());
    }
}
